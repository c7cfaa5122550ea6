package com.melneren.oneapp.xcapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import com.melneren.oneapp.xcapp.ui.XcappTermsView
import com.melneren.oneapp.xcapp.viewmodel.XcappPageState
import com.melneren.oneapp.xcapp.viewmodel.XcappTermsViewModel
import com.melneren.oneapp.xcapp.viewmodel.XcappViewModel

/**
 * A Fragment that displays the terms screen.
 * <p>
 * it displays:
 * - the terms url in an [XcappTermsView]
 * - a primary button that moves the app to the home page
 */

internal class XcappTermsFragment : XcappBaseFragment() {


    companion object {
        /**
         * Method to replace the content of the container [id] of the provided [fragmentManager] with this fragment.
         *
         * @param fragmentManager to display the term screen on.
         * @param id of the container that shows the screen.
         * @return a [FragmentTransaction] to perform transforms on the screens.
         */
        fun showTerms(fragmentManager: FragmentManager, id: Int): FragmentTransaction {
            // The transaction is returned uncommitted and is not added to the back stack, so the
            // caller must commit it and back leaves this screen.
            return fragmentManager.beginTransaction()
                .replace(id, XcappTermsFragment())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_xcapp_terms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val termsView: XcappTermsView? = view.findViewById(R.id.xcapp_terms)
        // Both view models are scoped to the activity, so they are shared with every fragment of
        // that activity asking for the same type.
        val termsViewModel: XcappTermsViewModel by activityViewModels { viewModelFactory }
        val xcappViewModel: XcappViewModel by activityViewModels { viewModelFactory }

        // Bound to the view lifecycle, so url updates stop when the view is destroyed and restart
        // for a new view.
        termsViewModel.url.observe(viewLifecycleOwner, UrlObserver(termsView))

        termsView?.onPrimaryButtonClick = {
            // The terms are opened before the page state moves to HOME.
            termsViewModel.openTerms()
            xcappViewModel.setPageState(XcappPageState.HOME)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
