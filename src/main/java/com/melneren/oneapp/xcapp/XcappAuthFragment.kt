/*
 * Sign-in screen that forwards user input to XcappAuthViewModel and reacts to its results. Both
 * view models are activity-scoped, so XcappViewModel is the same instance the activity observes,
 * and its appId is copied into the auth model. Clicks call signIn, LiveData events drive the
 * progress dialog, error alerts, the title and leaving the screen once sign-in succeeds.
 */
package com.melneren.oneapp.xcapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import app.dialog.DialogHelper
import com.melneren.oneapp.xcapp.ui.XcappAuthView
import com.melneren.oneapp.xcapp.viewmodel.XcappAuthViewModel
import com.melneren.oneapp.xcapp.viewmodel.XcappViewModel

class XcappAuthFragment : XcappBaseFragment() {
    private val xcappViewModel by activityViewModels<XcappViewModel> {
        viewModelFactory
    }

    private val authViewModel by activityViewModels<XcappAuthViewModel> {
        viewModelFactory
    }

    private lateinit var xcappView: XcappAuthView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_xcapp_auth, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the auth model pointed at whichever app the activity is currently showing; each
        // new appId is forwarded as it arrives.
        xcappViewModel.appId.observe(viewLifecycleOwner) {
            authViewModel.setAppId(it)
        }

        xcappView = view.findViewById(R.id.xcapp_auth)
        // Null fields become empty strings, so signIn always receives two non-null values.
        xcappView.onPrimaryButtonClick = {
            authViewModel.signIn(
                xcappView.username ?: "",
                xcappView.password ?: ""
            )
        }
        xcappView.onUpNavigation = {
            requireActivity().onBackPressed()
        }

        // Success closes this screen the same way as the up arrow, by going back.
        authViewModel.signedInEvent.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }

        authViewModel.errorEvent.observe(viewLifecycleOwner) {
            showError(it)
        }

        // The progress dialog exists only after super.onViewCreated above; without it these calls
        // do nothing because the dialog is null.
        authViewModel.signingIn.observe(viewLifecycleOwner) {
            if (it) showDialog() else dismissDialog()
        }

        authViewModel.appName.observe(viewLifecycleOwner) {
            xcappView.title = it
        }
    }

    private fun showError(errorType: Int) {
        // Only code 1 gets the login-specific message; for example 1 shows the login text and 2 or
        // any other value shows the generic one.
        when (errorType) {
            1 -> DialogHelper.showSimpleAlertDialog(
                requireActivity(),
                getString(R.string.xcapp_error_title),
                getString(R.string.xcapp_error_login_message),
                getString(R.string.xcapp_error_dismiss)
            )
            else -> DialogHelper.showSimpleAlertDialog(
                requireActivity(),
                getString(R.string.xcapp_error_title),
                getString(R.string.xcapp_error_generic_message),
                getString(R.string.xcapp_error_dismiss)
            )
        }
    }
}
