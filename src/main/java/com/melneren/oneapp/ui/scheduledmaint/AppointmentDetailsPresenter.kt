/*
 * Cancels a scheduled dealer appointment for the currently selected vehicle and reports the
 * outcome to the attached view. The caller must set appointmentId and dealerID, and may fill
 * serviceRepairs, before calling cancelAppointment. The request also sends the vehicle's VIN and
 * generation from ApplicationData. A success or failure analytics event is logged before the view
 * is told the result.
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

class AppointmentDetailsPresenter(private val dealerScheduleManager: DealerScheduleAPIManager,
                                  private val applicationData: ApplicationData,
                                  private val analyticsLogger: AnalyticsLogger) : BasePresenter<AppointmentDetailsPresenter.AppointmentDetailsView>() {

    /**
     * Both lateinit ids must be assigned before cancelAppointment runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appointmentId: String
    lateinit var dealerID: String
    /**
     * Sent as their service ids joined with ", ", so ids A and B become "A, B" and an empty list
     * sends an empty string.
     */
    var serviceRepairs = ArrayList<ServiceRepair>()

    fun cancelAppointment() {
        val callback = object : BaseCallback<BaseResponse>() {
            override fun onSuccess(response: BaseResponse) {
                analyticsLogger.logEvent(AnalyticsEvent.DAS_CANCEL_APPOINTMENT_SUCCESSFUL)
                view?.onCancelSucceeded()
            }

            override fun onFailError(code: Int, message: String?) {
                analyticsLogger.logEvent(AnalyticsEvent.DAS_CANCEL_APPOINTMENT_UNSUCCESSFUL)
                view?.showMessage(message)
            }

            override fun onComplete() {
                view?.hideLoading()
            }
        }
        // The spinner shown here is hidden by the callback's onComplete, not by the success or
        // failure branches.
        view?.showLoading()
        val selectedVehicle = applicationData.selectedVehicle
        dealerScheduleManager.sendCancelAppointmentRequest(selectedVehicle.vin,
                serviceRepairs.joinToString { it.serviceId },
                selectedVehicle.generation,
                dealerID,
                appointmentId,
                callback)
    }

    interface AppointmentDetailsView : BasePresenter.PresenterView {

        fun onCancelSucceeded()
    }

}
