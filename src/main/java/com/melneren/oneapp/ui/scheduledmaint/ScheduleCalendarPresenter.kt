/*
 * Requests a dealer's open appointment slots for a window of days starting at a chosen date and
 * passes the parsed times to the view. getAvailableSlots gathers the dealer, mileage, services,
 * advisor and transport choice from the ScheduleMaintenanceManager singleton.
 * requestAvailableSlots then sends them, with the selected vehicle's VIN, through
 * DealerScheduleAPIManager. Its callback turns a non-null response into a list of service times; a
 * null response or an error becomes onSlotsUnavailable.
 */
package com.melneren.oneapp.ui.scheduledmaint

import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.ScheduleMaintenanceManager
import com.melneren.oneapp.model.ServiceRepair
import com.melneren.oneapp.model.ServiceTime
import com.melneren.oneapp.model.SlotsResponse
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter
import com.melneren.oneapp.util.ToyUtil
import java.util.Calendar

class ScheduleCalendarPresenter(private val dealerScheduleManager: DealerScheduleAPIManager,
                                private val applicationData: ApplicationData,
                                private val analyticsLogger: AnalyticsLogger) : BasePresenter<ScheduleCalendarPresenter.ScheduleCalendarView>() {

    private fun requestAvailableSlots(startDate: Calendar, endDate: Calendar, dealerId: String,
                                      mileage: Int, serviceIds: String, advisorId: String?,
                                      transportDescription: String?) {

        val callback = object : BaseCallback<SlotsResponse>() {

            // A null response reports no slots, but unlike onFailError it logs no analytics event.
            override fun onSuccess(slotsResponse: SlotsResponse?) {
                if (slotsResponse != null) {
                    analyticsLogger.logEvent(AnalyticsEvent.DAS_AVAILABLE_SLOTS_SUCCESSFUL)
                    view?.showAvailableSlots(ToyUtil.parseServiceTimes(slotsResponse.payload))
                } else {
                    view?.onSlotsUnavailable()
                }
            }

            override fun onFailError(errorCode: Int, errorMessage: String?) {
                analyticsLogger.logEvent(AnalyticsEvent.DAS_AVAILABLE_SLOTS_UNSUCCESSFUL)
                view?.onSlotsUnavailable()
            }

            override fun onComplete() {
                view?.hideLoading()
            }
        }

        dealerScheduleManager.sendGetDealerAvailableTimeRequest(applicationData.selectedVehicle.vin,
                dealerId,
                mileage,
                serviceIds,
                startDate,
                endDate,
                advisorId,
                transportDescription,
                callback)
    }

    fun getAvailableSlots(selectedDate: Calendar) {
        // Paired with hideLoading in the callback's onComplete.
        view?.showLoading()
        // The end date is a separate Calendar, so adding days does not change the caller's
        // selectedDate. Adding 5 to the 10th gives the 15th, and Calendar rolls into the next
        // month, so the 28th of a 30-day month becomes the 3rd.
        val endDate = Calendar.getInstance()
        endDate.time = selectedDate.time
        endDate.add(Calendar.DAY_OF_MONTH, 5)
        val scheduleMaintenanceManager = ScheduleMaintenanceManager.getInstance()

        // Repairs are merged in drs, frs, grs order and joined with ", " into one string of
        // service ids.
        val serviceRepairs = ArrayList<ServiceRepair>()
        scheduleMaintenanceManager.mservicesRepairsList.let {
            serviceRepairs.addAll(it.drs)
            serviceRepairs.addAll(it.frs)
            serviceRepairs.addAll(it.grs)
        }

        // An unchosen advisor or transport option is passed on as null.
        val advisorId: String? = scheduleMaintenanceManager.advisor?.advisorId
        val transportDescription = scheduleMaintenanceManager.transportOption?.description
        val dealerId = scheduleMaintenanceManager.dealerId
        val mileage = scheduleMaintenanceManager.mileage

        requestAvailableSlots(selectedDate, endDate, dealerId, mileage, serviceRepairs.joinToString { it.serviceId }, advisorId, transportDescription)
    }

    interface ScheduleCalendarView : BasePresenter.PresenterView {

        fun showAvailableSlots(serviceTimeList: ArrayList<ServiceTime>?)

        fun onSlotsUnavailable()
    }
}
