package com.melneren.oneapp.xcapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.dialog.DialogHelper
import com.melneren.oneapp.xcapp.ui.XcappHomeView
import com.melneren.oneapp.xcapp.viewmodel.XcappHomeViewModel
import com.melneren.oneapp.xcapp.viewmodel.XcappPageState
import com.melneren.oneapp.xcapp.viewmodel.XcappViewModel

/**
 * The suite's home page: the connected apps of the selected region, a button that connects to the
 * vehicle and one that opens the tutorial. Tapping an app opens its details.
 */
internal class XcappHomeFragment : XcappBaseFragment() {

    companion object {
        /** Replaces the content of container [id] with the home page; the caller commits it. */
        fun show(fragmentManager: FragmentManager, id: Int): FragmentTransaction {
            return fragmentManager.beginTransaction()
                .replace(id, XcappHomeFragment())
        }
    }

    private val homeViewModel: XcappHomeViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_xcapp_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val homeView: XcappHomeView = view.findViewById(R.id.xcapp_home)
        val xcappViewModel: XcappViewModel by activityViewModels { viewModelFactory }

        homeView.onUpNavigation = { requireActivity().finish() }
        homeView.onPrimaryButtonClick = { homeViewModel.beginRefresh() }
        homeView.onSecondaryButtonClick = { xcappViewModel.setPageState(XcappPageState.TUTORIAL) }
        homeViewModel.apps.observe(viewLifecycleOwner) { apps ->
            homeView.submitList(apps) { app -> xcappViewModel.setAppId(app.id) }
        }
        homeViewModel.refreshing.observe(viewLifecycleOwner) { if (it) showDialog() else dismissDialog() }
        homeViewModel.timeoutEvent.observe(viewLifecycleOwner) {
            DialogHelper.showSimpleAlertDialog(
                requireActivity(),
                getString(StringResourceIds.xcapp_error_title),
                getString(StringResourceIds.xcapp_home_connection_timeout),
                getString(StringResourceIds.xcapp_general_ok)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.refresh()
    }
}
