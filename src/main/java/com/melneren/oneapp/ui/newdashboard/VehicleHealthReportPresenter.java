/*
 * Fetches the health report for the vehicle that the activity sets on the vehicle field, and
 * pushes the result, loading state and header image to the View2 screen.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.model.VehicleReportDetails;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.ui.BasePresenter;

public class VehicleHealthReportPresenter extends BasePresenter<VehicleHealthReportPresenter.View2> {
    private final TelemetryAPIManager telemetryApi;
    /**
     * Package-private so the activity can assign it before onCreate runs. While it is null,
     * neither the header image nor the request is made.
     */
    VehicleInfo vehicle;

    public VehicleHealthReportPresenter(TelemetryAPIManager telemetryApi) {
        this.telemetryApi = telemetryApi;
    }

    private void loadReport() {

        if (vehicle == null) {
            return;
        }

        // Each getView() call is null-checked because the screen may be detached while the request
        // is running.
        if (getView() != null) {
            getView().showLoading2();
        }

        telemetryApi.sendGetVehicleHealthReportDetailsRequest(
                vehicle.getVin(),
                vehicle.getBrand(),
                vehicle.getGeneration(),
                vehicle.getRegion(),
                new BaseCallback<VehicleReportDetails>() {

                    @Override
                    public void onSuccess(VehicleReportDetails response) {
                        // A response with no payload is dropped, so the screen is not cleared. The
                        // spinners still stop in onComplete.
                        if (getView() != null && response.getPayload() != null) {
                            getView().showReport(response);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (getView() != null) {
                            getView().hideLoading2();
                        }
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (vehicle != null && getView() != null) {
            getView().showHeaderImage(vehicle.getImage());
        }
        loadReport();
    }


    interface View2 extends BasePresenter.PresenterView {

        void showReport(VehicleReportDetails reports);

        void showLoading2();

        void hideLoading2();

        void showHeaderImage(String src);
    }

}
