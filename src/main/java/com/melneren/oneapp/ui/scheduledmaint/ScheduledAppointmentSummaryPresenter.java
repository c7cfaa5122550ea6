/*
 * Books a dealer service appointment and reports the result to a SummaryView. The dealer id,
 * mileage and request body come from the shared ScheduleMaintenanceManager singleton, and the VIN
 * and generation come from the vehicle selected in ApplicationData. These values go through
 * DealerScheduleAPIManager, and the callback logs the outcome to analytics. The view shows a
 * spinner during the call, then receives either the new appointment id or the error message. Every
 * view call is guarded because getView() may return null by the time the response arrives.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.ScheduleMaintenanceManager;
import com.melneren.oneapp.model.dealer.BookAppointmentResponse;
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.ui.BasePresenter;

public class ScheduledAppointmentSummaryPresenter extends BasePresenter<ScheduledAppointmentSummaryPresenter.SummaryView> {


    private final DealerScheduleAPIManager apiManager;
    private final ApplicationData applicationData;
    private final AnalyticsLogger analytics;

    /**
     * Package-private, so only code in this package can build the presenter with its three
     * collaborators.
     */
    ScheduledAppointmentSummaryPresenter(DealerScheduleAPIManager apiManager, ApplicationData applicationData, AnalyticsLogger analytics) {
        this.apiManager = apiManager;
        this.applicationData = applicationData;
        this.analytics = analytics;
    }

    /**
     * Reads the singleton's state at call time, so the earlier screens must already have set the
     * dealer, mileage and chosen services. getSelectedVehicle() must return a vehicle here, or the
     * VIN lookup throws.
     */
    public void bookAppointment() {
        final ScheduleMaintenanceManager scheduleMaintenanceManager = ScheduleMaintenanceManager.getInstance();
        if(getView() != null) {
            getView().showLoading();
        }
        apiManager.sendBookAppointmentRequest(
                scheduleMaintenanceManager.getDealerId(),
                applicationData.getSelectedVehicle().getVin(),
                applicationData.getSelectedVehicle().getGeneration(),
                scheduleMaintenanceManager.getMileage(),
                scheduleMaintenanceManager.buildBookAppointmentRequest(),
                new BaseCallback<BookAppointmentResponse>() {
                    @Override
                    public void onSuccess(BookAppointmentResponse body) {
                        // Success is handled only when there is a body and an attached view. The
                        // success analytics event is logged inside that guard, while the failure
                        // event below is logged before any view check.
                        if (body != null && getView() != null) {
                            getView().hideLoading();
                            analytics.logEvent(AnalyticsEvent.DAS_BOOKED_APPOINTMENT_SUCCESSFUL);
                            getView().onAppointmentBooked(body.getPayload().getAppointmentId());
                        }
                    }

                    @Override
                    public void onFailError(int errorCode, String errorMsg) {
                        // Logged whether or not a view is attached, so every failed call is
                        // counted.
                        analytics.logEvent(AnalyticsEvent.DAS_BOOKED_APPOINTMENT_UNSUCCESSFUL);
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showMessage(errorMsg);
                        }
                    }
                });
    }

    /**
     * Contract the summary screen implements: the loading pair is re-declared from PresenterView,
     * and onAppointmentBooked receives the id taken from the response payload.
     */
    interface SummaryView extends BasePresenter.PresenterView {
        void onAppointmentBooked(String id);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }


}
