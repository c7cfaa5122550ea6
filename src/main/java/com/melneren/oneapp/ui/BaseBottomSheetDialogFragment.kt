/*
 * Base bottom sheet that injects Dagger dependencies on attach and fulfils the presenter view
 * contract with alert dialogs and a progress dialog. Consent changes are broadcast over the event
 * bus instead of being handled here. View-model events are forwarded to the hosting BaseActivity
 * rather than observed by the sheet.
 */
package com.melneren.oneapp.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.dialog.DialogHelper
import com.melneren.oneapp.R
import com.melneren.oneapp.model.vehicle.VehicleSkinType
import dagger.android.support.AndroidSupportInjection
import app.res.bus.EventBus
import javax.inject.Inject

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), BasePresenter.PresenterView {

    /**
     * Null until onViewCreated creates it, so showLoading and hideLoading are no-ops before the
     * view exists.
     */
    private var loadingDialog: Dialog? = null
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun showToast(s: String?) {
        if (s.isNullOrEmpty()) {
            showGenericError()
        } else {
            DialogHelper.showSimpleAlertDialog(activity, null, getString(R.string.common_not_support_in_demo), getString(R.string.Common_ok))
        }
    }

    override fun getHostContext(): Context? {
        return activity
    }

    /**
     * Posts a VehicleSkinType carrying both flags on the default bus; this class only posts and
     * does not react to it.
     */
    override fun setConsentState(redirectToDataConsent: Boolean, openPrivacyPolicy: Boolean) {
        EventBus.getDefault().post(VehicleSkinType(redirectToDataConsent, openPrivacyPolicy))
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Null or empty text falls back to the generic error dialog, so an empty alert is never shown;
     * any other text appears under the error title.
     */
    override fun showMessage(s: String?) {
        if (s.isNullOrEmpty()) {
            showGenericError()
        } else {
            DialogHelper.showSimpleAlertDialog(activity, getString(R.string.Login_error), s,
                    getString(R.string.Common_ok))
        }
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so viewModelFactory is ready before later lifecycle
        // callbacks run.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = DialogHelper.createProgressDialog(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun observeViewModel(vm: BaseViewModel) {
        // If the host is not a BaseActivity, the cast yields null and the model's events go
        // unobserved; requireActivity throws when the sheet is not attached.
        val baseActivity = requireActivity() as? BaseActivity
        baseActivity?.observeViewModel(vm)
    }


    open fun showGenericError() {
        DialogHelper.showSimpleAlertDialog(activity, getString(R.string.Login_error), getString(R.string.generic_error),
            getString(R.string.Common_ok))
    }

    override fun finishScreen() {
        DialogHelper.showSimpleAlertDialog(activity, null, getString(R.string.common_not_support_in_demo), getString(R.string.Common_ok))
    }

    /**
     * Defaults to the generic error dialog; subclasses may override either method.
     */
    open fun showDefaultError() {
        showGenericError()
    }
}
