/*
 * Base fragment that implements the PresenterView callbacks with dialogs. A progress dialog is
 * created in onViewCreated and shown or dismissed for loading. Messages appear as alerts, with a
 * generic error when the text is empty, and consent state is posted on the event bus as a
 * VehicleSkinType.
 */
package com.melneren.oneapp.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.pref.SharePreferenceHelper;
import com.melneren.oneapp.model.vehicle.VehicleSkinType;

import app.dialog.DialogHelper;
import app.res.bus.EventBus;

import elbenex.commonlib.mvpcore.EXMVPBaseFragment;
import elbenex.commonlib.mvpcore.EXMVPresenter;

public abstract class BaseFragment extends EXMVPBaseFragment<EXMVPresenter> implements BasePresenter.PresenterView {
    /**
     * Null until onViewCreated, so showLoading and hideLoading do nothing before then.
     */
    private Dialog progressDialog;

    @Override
    public void showLoading() {
        if (progressDialog != null)
            progressDialog.show();
    }


    @Override
    public void hideLoading() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        // A null or empty message falls back to the generic error text under the same title.
        if (message != null && !message.isEmpty())
            DialogHelper.showSimpleAlertDialog(getActivity(), getString(R.string.Login_error), message, getString(R.string.Common_ok));
        else
            showLoginError();
    }

    private void showLoginError() {
        DialogHelper.showSimpleAlertDialog(getActivity(), getString(R.string.Login_error), getString(R.string.generic_error), getString(R.string.Common_ok));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressDialog = DialogHelper.createProgressDialog(getActivity());
    }

    public boolean isDemoMode() {
        return SharePreferenceHelper.getIDsPreference().isDemo();
    }

    public boolean canUseDemo(){
        // Returns true in this class.
        return true;
    }

    @Override
    public void finishScreen() {
        DialogHelper.showSimpleAlertDialog(getActivity(), null, getString(R.string.common_not_support_in_demo), getString(R.string.Common_ok));
    }

    @Override
    public void showToast(String content) {
        // Non-empty content brings up the fixed not-supported-in-demo alert instead of the
        // content; null or empty content shows the generic error.
        if (content != null && !content.isEmpty())
            DialogHelper.showSimpleAlertDialog(getActivity(), null, getString(R.string.common_not_support_in_demo),
                    getString(R.string.Common_ok));
        else
            showLoginError();
    }

    @Override
    public void setConsentState(boolean isFirstConsent, boolean isMigratedWithDisabledConsent) {
        // The flags reach the screen only through bus subscribers; this method updates no views
        // itself.
        EventBus.getDefault().post(new VehicleSkinType(isFirstConsent, isMigratedWithDisabledConsent));
    }

    @Override
    public Context getHostContext() {
        return getActivity();
    }

}
