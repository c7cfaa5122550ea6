/*
 * Base fragment that mirrors the activity's handling of progress, toast and error-dialog streams
 * from a FXBaseViewModel, using the fragment as lifecycle owner. onViewCreated creates the
 * progress dialog from the host activity and then calls viewModelObservers. Subclasses are
 * expected to get view models there with getViewModel and pass them to observeViewModel. View
 * models come from either the fragment's own scope or the host activity's, and both are seeded
 * with the fragment's arguments. Unlike the activity, it does not observe the general dialog
 * stream.
 */
package com.melneren.oneapp.flex.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.model.entity.MsgDialogModel
import com.melneren.oneapp.flex.model.entity.MsgToastModel
import com.melneren.oneapp.flex.model.entity.ProgressDialogModel
import app.dialog.DialogHelper
import app.res.message.MessageToaster
import app.sdk.logging.AppLogger
import elbenex.commonlib.mvvm.EXBaseViewModel
import elbenex.commonlib.mvvm.ViewModelProviderHelper

abstract class FXBaseFragment : Fragment() {

    private var progressDialog: Dialog? = null
    /**
     * Builds a new provider on each call. True scopes the view model to the host activity, so
     * fragments of that activity can share it; false scopes it to this fragment. Both pass this
     * fragment's arguments.
     */
    private fun createViewModelProvider(sharedWithActivity: Boolean): ViewModelProvider {
        return if (sharedWithActivity) {
            ViewModelProviderHelper.create()
                    .forActivity(activity, activity?.lifecycle, arguments)
        } else {
            ViewModelProviderHelper.create()
                    .forFragment(this, lifecycle, arguments)
        }
    }

    fun dismissProgressDialog() {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
            AppLogger.log("Progress Dialog Exception", e.toString())
        }
    }

    fun showProgressDialog() {
        try {
            progressDialog?.show()
        } catch (e: Exception) {
            AppLogger.log("Progress Dialog Exception", e.toString())
        }
    }

    open fun showErrorDialog(message: String?) {
        // Unlike the activity, a whitespace-only message is shown as is; only null or empty
        // messages use the generic text.
        if (message != null && message.isNotEmpty()) {
            DialogHelper.showSimpleAlertDialog(
                    activity,
                    getString(FlexStringResources.Login_error),
                    message,
                    getString(FlexStringResources.Common_ok))
        } else {
            DialogHelper.showSimpleAlertDialog(
                    activity,
                    getString(FlexStringResources.Login_error),
                    getString(FlexStringResources.generic_error),
                    getString(FlexStringResources.Common_ok))
        }
    }

    /**
     * Subscribe to base view model live data objects.
     */
    fun observeViewModel(viewModel: FXBaseViewModel) {
        //Show/Dismiss different kinds of alert dialogs.
        viewModel.getProgressLiveData().observe(this, object : Observer<ProgressDialogModel?> {
            override fun onChanged(progress: ProgressDialogModel?) {
                // As in the activity, a null model counts as hide.
                if (progress != null && progress.isShow) {
                    showProgressDialog()
                } else {
                    dismissProgressDialog()
                }
            }
        })
        viewModel.getToastLiveData().observe(this, object : Observer<MsgToastModel?> {
            override fun onChanged(toastMsg: MsgToastModel?) {
                // Goes through the fragment-specific toaster, and the message may be null.
                MessageToaster.toastFromFragment(this@FXBaseFragment, toastMsg?.message)
            }
        })
        viewModel.getMsgDialogLiveData().observe(this, object : Observer<MsgDialogModel?> {
            override fun onChanged(msgDialogModel: MsgDialogModel?) {
                showErrorDialog(msgDialogModel?.message)
            }
        })
    }

    /**
     * Create the progress dialog for this fragment
     * Call to setup the view model observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt on each view creation, replacing the previous reference. It is created before
        // viewModelObservers, so progress updates observed there have a dialog to show.
        progressDialog = DialogHelper.createProgressDialog(activity)
        viewModelObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected abstract fun viewModelObservers()

    open fun <VM : EXBaseViewModel> getViewModel(
            classObj: Class<VM>,
            sharedWithActivity: Boolean
    ): VM {
        // The sharedWithActivity flag picks the scope, and the view model is then fetched by class
        // from that provider.
        return createViewModelProvider(sharedWithActivity).get(classObj)
    }
}
