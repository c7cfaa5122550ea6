/*
 * Adds to the login details screen a settings panel made from XcappIHeartSettingsFragment, put in
 * the preferences container. It also offers a retry or cancel error dialog each time the
 * activity-scoped view model sends a refresh event. Retry asks the view model to fetch settings
 * again, and cancel goes back. The AtomicBoolean gate drops further events until the user answers
 * the dialog on screen.
 */
package com.melneren.oneapp.xcapp.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import com.melneren.oneapp.xcapp.R
import com.melneren.oneapp.xcapp.details.iheartradio.XcappIHeartSettingsFragment
import com.melneren.oneapp.xcapp.details.viewmodel.IHeartDetailsViewModel
import java.util.concurrent.atomic.AtomicBoolean

class IHeartDetailsFragment : XcappLoginDetailsFragment() {

    companion object {
        /**
         * The id is stored under "app_id", the key that XcappDetailsFragment.onCreate reads; if
         * the key is missing, onCreate throws.
         */
        fun newInstance(appId: String): IHeartDetailsFragment {
            return IHeartDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("app_id", appId)
                }
            }
        }
    }

    /**
     * activityViewModels ties the instance to the host activity, so fragments in that activity
     * share it and it outlives this fragment's view.
     */
    override val viewModel: IHeartDetailsViewModel by activityViewModels { viewModelFactory }

    // Keeps more than one error dialog from being shown at a time
    private val errorShown = AtomicBoolean(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using replace rather than add means a recreated view swaps the container's settings
        // fragment for a new one instead of stacking a second.
        childFragmentManager.beginTransaction()
                .replace(R.id.xcapp_preferences_container, XcappIHeartSettingsFragment(), "tag_settings_fragment")
                .commit()

        viewModel.refreshEvent.observe(viewLifecycleOwner, Observer {
            // compareAndSet turns false to true only for the first event, so events that come
            // while the dialog is open are dropped, not queued.
            if (errorShown.compareAndSet(false, true)) {
                DialogHelper.showConfirmDialog(requireActivity(),
                        getString(R.string.xcapp_error_title),
                        getString(R.string.xcapp_error_generic_message),
                        getString(R.string.xcapp_general_retry),
                        getString(R.string.xcapp_general_cancel),
                        object : DialogCallback {
                            override fun onConfirmClick() {
                                viewModel.fetchSettings()
                                // Clearing the flag after acting lets a later refresh event show
                                // the dialog again.
                                errorShown.set(false)
                            }

                            override fun onCancelClick() {
                                requireActivity().onBackPressed()
                                errorShown.set(false)
                            }
                        },
                        false
                )
            }
        })
    }
}
