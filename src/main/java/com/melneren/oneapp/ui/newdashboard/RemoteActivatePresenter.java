/*
 * Drives the remote activation screen for the selected vehicle. On creation it picks the Toyota or
 * non-Toyota layout, then it submits a code the user typed or asks for the code to be resent, both
 * through SubscriptionAPIManager. Both requests read the VIN and brand from ApplicationData's
 * selected vehicle at call time and wrap the call in showLoading and hideLoading. Results come
 * back through async callbacks that check getView() first, because the view may be detached when
 * the response arrives.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.R;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.ui.BasePresenter;

public class RemoteActivatePresenter extends BasePresenter<RemoteActivatePresenter.RemoteActivateView> {

    /**
     * Screen contract; the two showActivate methods are alternatives, and onCreate calls one of
     * them once.
     */
    interface RemoteActivateView extends BasePresenter.PresenterView {
        void showActivateForToyota();
        void showActivateForNonToyota();
        void onActivateSucceeded();
        void showResendSuccess(String message);
        void showResendNotSupported(String message);
    }

    /**
     * Sends the set-code and get-code requests, each with a callback that reports to the view.
     */
    private final SubscriptionAPIManager subscriptionManager;
    /**
     * Source of the selected vehicle, read again on each call rather than cached.
     */
    private final ApplicationData applicationData;

    RemoteActivatePresenter(SubscriptionAPIManager subscriptionManager,
                            ApplicationData applicationData) {
        this.subscriptionManager = subscriptionManager;
        this.applicationData = applicationData;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // With no view or no selected vehicle, neither layout is shown.
        if (getView() != null && applicationData.getSelectedVehicle() != null) {
            VehicleInfo vehicleInfo = applicationData.getSelectedVehicle();
            if (vehicleInfo.isToyotaBrand()) {
                getView().showActivateForToyota();
            } else {
                getView().showActivateForNonToyota();
            }
        }
    }

    public void submitActivateCode(String code) {
        VehicleInfo vehicleInfo = applicationData.getSelectedVehicle();
        // Without a selected vehicle the method returns before showing loading, so no spinner
        // appears and nothing is sent.
        if (vehicleInfo == null) return;

        if (getView() != null) {
            // Loading is shown before the request so the hideLoading in onComplete has something
            // to close.
            getView().showLoading();
        }

        subscriptionManager.sendSetActivateCodeRequest(
                vehicleInfo.getVin(),
                vehicleInfo.getBrand(),
                code,
                new BaseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() != null) {
                            getView().onActivateSucceeded();
                        }
                    }

                    @Override
                    public void onFailError(int code, String message) {
                        if (getView() != null) {
                            // A 400 response shows the app's own activation-failed text instead of
                            // the server's message; any other code, for example 500, passes the
                            // server's message through.
                            if (code == 400) {
                                getView().showMessage(getString2(R.string.Remote_Activation_Failed_Message));
                            } else {
                                getView().showMessage(message);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    public void resendActivateCode() {
        VehicleInfo vehicleInfo = applicationData.getSelectedVehicle();
        if (vehicleInfo == null) return;

        // CY17 vehicles stop here with a not-supported message, so no request is sent and loading
        // is never shown.
        if (vehicleInfo.isCY17()) {
            if (getView() != null) {
                getView().showResendNotSupported(getString2(R.string.RemoteActivation_resend_not_supported));
            }
            return;
        }

        if (getView() != null) {
            getView().showLoading();
        }

        subscriptionManager.sendGetActivateCodeRequest(
                vehicleInfo.getVin(),
                vehicleInfo.getBrand(),
                new BaseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() != null) {
                            getView().showResendSuccess(getString2(R.string.RemoteActivation_resend_success));
                        }
                    }

                    @Override
                    public void onFailError(int code, String message) {
                        if (getView() != null) {
                            // Resend failures show the server message as a toast for every code,
                            // with no special case for 400 as in submitActivateCode.
                            getView().showToast(message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }
}
