/*
 * Cancels a scheduled dealer appointment for the selected vehicle and reports the result to the
 * confirmation screen. cancelAppointment shows loading and builds the request from the vehicle's
 * VIN and generation plus the joined service IDs. The callback logs a success or failure analytics
 * event before it notifies the view, and onComplete hides loading.
 */
package com.melneren.oneapp.ui.scheduledmaint

import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.ServiceRepair
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter

/**
 * Presenter layer for the scheduled appointment confirmation screen.
 */

class ScheduledAppointmentConfirmationPresenter(
    private val dealerScheduleManager: DealerScheduleAPIManager,
    private val applicationData: ApplicationData,
    private val analyticsLogger: AnalyticsLogger
) : BasePresenter<ScheduledAppointmentConfirmationPresenter.ScheduledAppointmentConfirmationView>() {

    /**
     * Callback interface for Presentation layer.
     */
    interface ScheduledAppointmentConfirmationView : BasePresenter.PresenterView {
        override fun showLoading()
        override fun hideLoading()
        fun onAppointmentCancelled()
    }

    /**
     *  Cancels the appointment for the scheduledAppointment.
     */
    fun cancelAppointment(appointmentId: String?, dealerId: String?, services: List<ServiceRepair>) {
        view?.showLoading()
        val vin = applicationData.getSelectedVehicle().vin
        // joinToString uses its default ", " separator, so services with IDs 10 and 12 become "10,
        // 12". An empty list gives an empty string.
        val serviceIds = services.joinToString { it.serviceId }
        val vehicleGeneration = applicationData.getSelectedVehicle().generation
        // appointmentId and dealerId may be null and are passed on unchanged.
        dealerScheduleManager.sendCancelAppointmentRequest(vin, serviceIds, vehicleGeneration, appointmentId, dealerId,
            object : BaseCallback<BaseResponse>() {
                // The response body is not inspected; any success logs the event and then tells
                // the view.
                override fun onSuccess(baseResponse: BaseResponse?) {
                    analyticsLogger.logEvent(AnalyticsEvent.DAS_CANCEL_APPOINTMENT_SUCCESSFUL)
                    view?.onAppointmentCancelled()
                }

                override fun onFailError(errorCode: Int, msg: String?) {
                    analyticsLogger.logEvent(AnalyticsEvent.DAS_CANCEL_APPOINTMENT_UNSUCCESSFUL)
                    // The failure message, possibly null, goes to the view as is.
                    view?.showMessage(msg)
                }

                override fun onComplete() {
                    view?.hideLoading()
                }
            })
    }
}
