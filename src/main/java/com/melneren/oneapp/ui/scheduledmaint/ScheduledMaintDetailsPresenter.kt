/*
 * Runs the details step of booking dealer maintenance. It takes the dealer ID and mileage from the
 * ScheduleMaintenanceManager singleton and the VIN from the vehicle selected in ApplicationData,
 * sends requests through DealerScheduleAPIManager, logs analytics events for the outcomes and
 * passes results to the attached view. requestRepairServices has to succeed before
 * toggleServiceRepair is called, because toggling reads the cached repairServicesPayload with a
 * non-null assertion. Selected repairs build up in the manager's shared ServicesRepairsList. The
 * lists of transports and advisors are cached here for other code to read, and the view only
 * learns whether any are available.
 */
package com.melneren.oneapp.ui.scheduledmaint

import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.ScheduleMaintenanceManager
import com.melneren.oneapp.model.Advisor
import com.melneren.oneapp.model.AdvisorsResponse
import com.melneren.oneapp.model.RepairServicesPayload
import com.melneren.oneapp.model.RepairServicesResponse
import com.melneren.oneapp.model.ServiceRepair
import com.melneren.oneapp.model.ServiceTime
import com.melneren.oneapp.model.SlotsResponse
import com.melneren.oneapp.model.Transport
import com.melneren.oneapp.model.TransportOptionsResponse
import com.melneren.oneapp.model.dealer.ServicesRepairsList
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter
import com.melneren.oneapp.util.ToyUtil
import java.util.Calendar

class ScheduledMaintDetailsPresenter(
        private val dealerScheduleManager: DealerScheduleAPIManager,
        private val applicationData: ApplicationData,
        private val analyticsLogger: AnalyticsLogger) : BasePresenter<ScheduledMaintDetailsPresenter.ScheduledMaintDetailsView>() {
    /**
     * Set only when a repair-services response carries a non-null payload. toggleServiceRepair
     * dereferences it with !!, so calling that method before such a response throws.
     */
    var repairServicesPayload: RepairServicesPayload? = null
    /**
     * Replaced only when the response has a non-empty payload. On an empty payload or a failure
     * the earlier list stays, even though the view is told that no advisors are available.
     */
    var advisors: List<Advisor>? = null
    /**
     * Follows the same rule as advisors: it is overwritten only by a non-empty payload, so a stale
     * list can remain after an empty reply or a failure.
     */
    var transports: List<Transport>? = null

    /**
     * Builds the window from the selected day to five days later. For example, a selected date of
     * the 10th gives an end date of the 15th.
     */
    fun requestAvailableTimes(
            selectedDate: Calendar, serviceIds: String, preferredTimeOptionB: String?, preferredTimeOptionC: String?) {
        val endDate: Calendar = Calendar.getInstance()
        // Copies the instant into a new Calendar so that add() below moves only the end date and
        // leaves the caller's selectedDate unchanged.
        endDate.time = selectedDate.time
        endDate.add(Calendar.DATE, 5)
        sendAvailableSlotsRequest(selectedDate, endDate, ScheduleMaintenanceManager.getInstance().dealerId, ScheduleMaintenanceManager.getInstance().mileage,
                serviceIds, preferredTimeOptionB, preferredTimeOptionC)
    }

    private fun sendAvailableSlotsRequest(
            selectedDate: Calendar, selectedEndDate: Calendar, dealerId: String, mileage: Int,
            serviceIds: String, preferredTimeOptionB: String?, preferredTimeOptionC: String?) {
        // Each request calls showLoading before sending and hideLoading in onComplete; both go
        // through getView() and are skipped when no view is attached.
        getView()?.showLoading()
        val selectedVehicle: VehicleInfo = applicationData.selectedVehicle
        dealerScheduleManager.sendGetDealerAvailableTimeRequest(
                selectedVehicle.vin, dealerId, mileage, serviceIds, selectedDate, selectedEndDate,
                preferredTimeOptionB, preferredTimeOptionC, object : BaseCallback<SlotsResponse?>() {
            override fun onSuccess(slotsResponse: SlotsResponse?) {
                // A null response shows the no-slots state without logging any event. A non-null
                // response is parsed only while a view is attached.
                if (slotsResponse != null) {
                    analyticsLogger.logEvent(AnalyticsEvent.DAS_AVAILABLE_SLOTS_SUCCESSFUL)
                    val view: ScheduledMaintDetailsView? = getView()
                    if (view != null) {
                        val serviceTimes: ArrayList<ServiceTime> = ToyUtil.parseServiceTimes(slotsResponse.payload)
                        view.showServiceTimes(serviceTimes)
                    }
                } else {
                    getView()?.showNoSlots()
                }
            }

            override fun onFailError(errorCode: Int, errorMessage: String?) {
                analyticsLogger.logEvent(AnalyticsEvent.DAS_AVAILABLE_SLOTS_UNSUCCESSFUL)
                getView()?.showNoSlots()
            }

            override fun onComplete() {
                getView()?.hideLoading()
            }
        })
    }

    /**
     * This is the only method that fills repairServicesPayload. Unlike the transport and advisor
     * requests, it refuses to send anything when there is no dealer ID.
     */
    fun requestRepairServices() {
        val selectedDealerId: String? = ScheduleMaintenanceManager.getInstance().dealerId
        val mileage: Int = ScheduleMaintenanceManager.getInstance().mileage
        val selectedVehicle: VehicleInfo = applicationData.selectedVehicle
        val vin = selectedVehicle.vin
        if (selectedDealerId != null) {
            getView()?.showLoading()
            dealerScheduleManager.sendGetRepairServiceRequest(vin, selectedDealerId, mileage, object : BaseCallback<RepairServicesResponse?>() {
                override fun onSuccess(repairServicesResponse: RepairServicesResponse?) {
                    // When the payload is null, nothing is logged and the view gets no result;
                    // only hideLoading runs in onComplete.
                    if (repairServicesResponse?.payload != null) {
                        analyticsLogger.logEvent(AnalyticsEvent.DAS_SERVICE_REPAIRS_SUCCESSFUL)
                        repairServicesPayload = repairServicesResponse.payload
                        val serviceRepairs: ArrayList<ServiceRepair> = ArrayList()
                        // Only one category reaches the view, chosen in the order grs, drs, frs.
                        // If grs is empty and drs holds 3 repairs, the view gets those 3 and frs
                        // is ignored even when it is non-empty. If all three are empty, an empty
                        // list is shown.
                        if (repairServicesResponse.payload.grs.isNotEmpty()) {
                            serviceRepairs.addAll(repairServicesResponse.payload.grs)
                        } else if (repairServicesResponse.payload.drs.isNotEmpty()) {
                            serviceRepairs.addAll(repairServicesResponse.payload.drs)
                        } else if (repairServicesResponse.payload.frs.isNotEmpty()) {
                            serviceRepairs.addAll(repairServicesResponse.payload.frs)
                        }
                        getView()?.showServiceRepairs(serviceRepairs)
                    }
                }

                override fun onFailError(errorCode: Int, errorMessage: String?) {
                    analyticsLogger.logEvent(AnalyticsEvent.DAS_SERVICE_REPAIRS_UNSUCCESSFUL)
                    // errorMessage is nullable and is passed through as it is, so the view may
                    // receive null.
                    getView()?.showMessage(errorMessage)
                }

                override fun onComplete() {
                    getView()?.hideLoading()
                }
            })
        } else {
            // No dealer ID selected
            getView()?.showVehicleNotFound()
        }
    }

    /**
     * Finds which category the repair belongs to by matching serviceId against the cached payload.
     * It checks drs, then frs, then grs, and the first match wins. A repair whose serviceId
     * appears in none of them leaves the shared list unchanged.
     */
    fun toggleServiceRepair(serviceRepair: ServiceRepair) {
        val servicesRepairsList: ServicesRepairsList = ScheduleMaintenanceManager.getInstance().mservicesRepairsList
        if (repairServicesPayload!!.drs.filter { repair -> repair.serviceId == serviceRepair.serviceId }.isNotEmpty()) {
            // Add or remove the repair according to its selection
            if (serviceRepair.selected) {
                servicesRepairsList.drs += serviceRepair
            } else {
                // Removal matches by element equality rather than by serviceId, so it depends on
                // how ServiceRepair defines equality.
                servicesRepairsList.drs -= serviceRepair
            }
        } else if (repairServicesPayload!!.frs.filter { repair -> repair.serviceId == serviceRepair.serviceId }.isNotEmpty()) {
            if (serviceRepair.selected) {
                servicesRepairsList.frs += serviceRepair
            } else {
                servicesRepairsList.frs -= serviceRepair
            }
        } else if (repairServicesPayload!!.grs.filter { repair -> repair.serviceId == serviceRepair.serviceId }.isNotEmpty()) {
            if (serviceRepair.selected) {
                servicesRepairsList.grs += serviceRepair
            } else {
                servicesRepairsList.grs -= serviceRepair
            }
        }
    }

    /**
     * The dealer ID is passed on even when it is null; this method has no guard like the one in
     * requestRepairServices.
     */
    fun requestTransports(serviceIds: String) {
        val selectedDealerId: String? = ScheduleMaintenanceManager.getInstance().dealerId
        val mileage: Int = ScheduleMaintenanceManager.getInstance().mileage
        getView()?.showLoading()
        val selectedVehicle: VehicleInfo = applicationData.selectedVehicle
        val vin = selectedVehicle.vin
        dealerScheduleManager.sendGetTransportRequest(vin, serviceIds, selectedDealerId, mileage, object : BaseCallback<TransportOptionsResponse?>() {
            override fun onSuccess(response: TransportOptionsResponse?) {
                // The success event is logged for any successful response, including a null or
                // empty payload that then reports no transports.
                analyticsLogger.logEvent(AnalyticsEvent.DAS_TRANSPORTATIONS_SUCCESSFUL)
                if (response?.payload?.isNotEmpty() == true) {
                    transports = response.payload
                    getView()?.showTransportsAvailability(true)
                } else {
                    getView()?.showTransportsAvailability(false)
                }
            }

            override fun onFailError(errorCode: Int, errorMessage: String?) {
                analyticsLogger.logEvent(AnalyticsEvent.DAS_TRANSPORTATIONS_UNSUCCESSFUL)
                getView()?.showTransportsAvailability(false)
            }

            override fun onComplete() {
                getView()?.hideLoading()
            }
        })
    }

    /**
     * Has the same flow as requestTransports: a possibly null dealer ID is sent unchecked, and the
     * view gets only an availability flag while the list is kept in advisors.
     */
    fun requestAdvisors(serviceIds: String) {
        val selectedDealerId: String? = ScheduleMaintenanceManager.getInstance().dealerId
        val mileage: Int = ScheduleMaintenanceManager.getInstance().mileage
        getView()?.showLoading()
        val selectedVehicle: VehicleInfo = applicationData.selectedVehicle
        val vin = selectedVehicle.vin
        dealerScheduleManager.sendGetAdvisorsRequest(vin, serviceIds, selectedDealerId, mileage, object : BaseCallback<AdvisorsResponse?>() {
            override fun onSuccess(response: AdvisorsResponse?) {
                // Logged before the payload is checked, so an empty list still counts as a
                // successful advisor lookup.
                analyticsLogger.logEvent(AnalyticsEvent.DAS_GET_ADVISOR_SUCCESSFUL)
                if (response?.payload?.isNotEmpty() == true) {
                    advisors = response.payload
                    getView()?.showAdvisorsAvailability(true)
                } else {
                    getView()?.showAdvisorsAvailability(false)
                }
            }

            override fun onFailError(errorCode: Int, errorMessage: String?) {
                analyticsLogger.logEvent(AnalyticsEvent.DAS_GET_ADVISOR_UNSUCCESSFUL)
                getView()?.showAdvisorsAvailability(false)
            }

            override fun onComplete() {
                getView()?.hideLoading()
            }
        })
    }

    /**
     * Implemented by the screen that hosts this step. The loading and message calls used above
     * come from the inherited PresenterView, and these methods add the results that are specific
     * to scheduling.
     */
    interface ScheduledMaintDetailsView : BasePresenter.PresenterView {
        fun showServiceRepairs(serviceRepairs: ArrayList<ServiceRepair>)
        fun showTransportsAvailability(availability: Boolean)
        fun showAdvisorsAvailability(availability: Boolean)
        fun showVehicleNotFound()
        fun showNoSlots()
        /**
         * Receives the slots already converted by ToyUtil.parseServiceTimes, and is called only
         * after a non-null slots response.
         */
        fun showServiceTimes(serviceTimes: ArrayList<ServiceTime>)
    }
}
