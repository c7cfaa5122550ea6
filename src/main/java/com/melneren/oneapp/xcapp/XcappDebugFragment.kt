package com.melneren.oneapp.xcapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.melneren.oneapp.xcapp.ui.XcappDebugView
import com.melneren.oneapp.xcapp.viewmodel.XcappDebugViewModel

/**
 * The suite's debug page: versions, environment, region and language in use.
 */
internal class XcappDebugFragment : XcappBaseFragment() {

    companion object {
        /** Replaces the content of container [id] with the debug page; the caller commits it. */
        fun show(fragmentManager: FragmentManager, id: Int): FragmentTransaction {
            return fragmentManager.beginTransaction()
                .replace(id, XcappDebugFragment())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_xcapp_debug, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val debugView: XcappDebugView = view.findViewById(R.id.xcapp_debug)
        val viewModel: XcappDebugViewModel by viewModels { viewModelFactory }

        debugView.onUpNavigation = { requireActivity().onBackPressedDispatcher.onBackPressed() }
        viewModel.debugInfo.observe(viewLifecycleOwner) { info ->
            debugView.version = info.xcappVersion
            debugView.environment = info.environment
            debugView.regionName = info.regionName
            debugView.regionCode = info.regionCode
            debugView.languageName = info.languageName
            debugView.languageCode = info.languageCode
        }
        viewModel.refreshDebugInfo()
    }
}
