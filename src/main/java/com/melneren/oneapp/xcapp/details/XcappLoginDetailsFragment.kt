/*
 * Details screen for apps whose auth provider has no dedicated fragment. It swaps in the login
 * view model and shows the generic error alert each time the sign-in event emits, whatever value
 * that event carries.
 */
package com.melneren.oneapp.xcapp.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.dialog.DialogHelper
import com.melneren.oneapp.xcapp.StringResourceIds
import com.melneren.oneapp.xcapp.details.viewmodel.XcappLoginDetailsViewModel

/**
 * Fragment to show the details of an xcapp.  This fragment is used when the app has an auth provider
 * that has no dedicated details fragment.
 */
open class XcappLoginDetailsFragment :
        XcappDetailsFragment() {

    /**
     * Scoped to the hosting activity, so the same instance is shared with other fragments of that
     * activity asking for this type, and it outlives this fragment's view.
     */
    override val viewModel : XcappLoginDetailsViewModel by activityViewModels{viewModelFactory}


    private fun showErrorDialog() {
        DialogHelper.showSimpleAlertDialog(requireActivity(),getString(StringResourceIds.xcapp_error_title),getString(StringResourceIds.xcapp_error_generic_message),getString(StringResourceIds.xcapp_error_dismiss))
    }

    companion object{
        fun newInstance(appId: String) : XcappLoginDetailsFragment {
            val fragment = XcappLoginDetailsFragment()
            val args = Bundle()
            // Arguments are restored by the framework when it recreates the fragment, so the id
            // survives recreation, unlike a constructor parameter.
            args.putString("app_id", appId)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops the observer when the view is destroyed, so
        // creating the view again doesn't stack observers.
        viewModel.signInEventData.observe(viewLifecycleOwner, {
            showErrorDialog()
        })
    }

}
