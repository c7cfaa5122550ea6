/*
 * Builds the list of support options for one vehicle and turns a chosen option into an analytics
 * event plus a navigation event. On creation it logs an analytics event and starts a load that
 * fetches the health report and the owners manual at the same time, stores both, and then posts
 * the option list. Whether the first three options appear depends on feature flags and on that
 * fetched data. The screen observes getOptions and navigationEventsLiveData and calls
 * onOptionSelected; the manuals navigation depends on ownersManual having been stored before the
 * list was posted.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.VehicleReportDetails
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.OwnersManualResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.model.vehicle.isOwnerManualDataAvailable
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VehicleSupportViewModel(
    val vehicle: VehicleInfo,
    private val vehicleManager: VehicleAPIManager,
    private val telemetryManager: TelemetryAPIManager,
    private val applicationData: ApplicationData,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * The list always has five slots in a fixed order, and hidden options are null entries, so
     * observers must skip nulls rather than expect a shorter list.
     */
    private val _options: MutableLiveData<List<VehicleSupportOption?>> = MutableLiveData()
    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    /**
     * Both fields are written only by loadOptionDetails; each stays null when its request reports
     * no success.
     */
    private var vehicleHealthReport: VehicleReportDetails? = null
    private var ownersManual: OwnersManualResponse? = null

    /**
     * Property initializers run in declaration order before this block, so _options already exists
     * when the load posts to it.
     */
    init {
        analyticsLogger.logEvent(AnalyticsEvent.VEHICLE_INFORMATION)
        loadOptionDetails()
    }

    private fun loadOptionDetails() {
        // coroutineScope returns only after both async children finish, so the two requests run
        // concurrently and buildOptionList sees both results.
        viewModelScope.launch(dispatcher) {
            showLoading()
            coroutineScope {
                val vehicleHealthReport = async { fetchVehicleHealthReport() }
                val ownersManual = async { fetchOwnersManual() }
                // The local deferred values shadow the properties, so the this@ qualifier is
                // needed to assign the properties rather than the locals.
                this@VehicleSupportViewModel.vehicleHealthReport = vehicleHealthReport.await()
                this@VehicleSupportViewModel.ownersManual = ownersManual.await()
            }
            hideLoading()
            buildOptionList()
        }
    }

    private fun navigateToContactDealer() {
        _navigationEvents.value = NavigationEvent.NavigateToContactDealerScreen
    }

    private fun navigateToFaq() {
        _navigationEvents.value = NavigationEvent.NavigateToFAQScreen(vehicle)
    }

    private fun navigateToMaintenanceTimeline() {
        // Example: a stored mileage of 0 or no entry for this VIN opens the add-mileage screen,
        // while 12000 with a known generation opens the timeline.
        if (
            vehicle.generation == null ||
            applicationData.mileage[vehicle.vin] == null ||
            applicationData.mileage[vehicle.vin] == 0) {
            _navigationEvents.value = NavigationEvent.NavigateToAddMileageScreen(vehicle)
        } else {
            _navigationEvents.value = NavigationEvent.NavigateToMaintenanceTimelineScreen(vehicle)
        }
    }

    private fun navigateToManualsAndWarranties() {
        // The manuals option is listed only when ownersManual has a payload with manual data, so
        // the value is set whenever this runs from that option.
        _navigationEvents.value = NavigationEvent.NavigateToManualsAndWarrantiesScreen(ownersManual!!)
    }

    private fun navigateToVehicleHealthReport() {
        _navigationEvents.value = NavigationEvent.NavigateToVehicleHealthReportScreen(vehicle)
    }

    /**
     * Example: with the health report feature enabled but a null payload, the first slot is null.
     * Contact dealer and FAQs are always present.
     */
    private fun buildOptionList() {
        val options = listOf(
            VehicleSupportOption(R.string.recalls, "ACTION_RECALL").takeIf {
                vehicle.isFeatureEnabled(Feature.VEHICLE_HEALTH_REPORT) && vehicleHealthReport?.payload != null
            },
            VehicleSupportOption(R.string.Garage_manuals_warranties, "ACTION_MANUALS_AND_WARRANTIES").takeIf {
                vehicle.isFeatureEnabled(Feature.OWNERS_MANUAL) &&
                ownersManual?.payload?.isOwnerManualDataAvailable() == true
            },
            VehicleSupportOption(R.string.maintenance_schedule, "ACTION_MAINTENANCE_TIMELINE").takeIf {
                vehicle.isFeatureEnabled(Feature.MAINTENANCE_TIMELINE)
            },
            VehicleSupportOption(R.string.contact_dealer, "ACTION_CONTACT_DEALER"),
            VehicleSupportOption(R.string.faqs, "ACTION_FAQS")
        )
        // built on the injected (background) dispatcher: posted to the main thread
        _options.postValue(options)
    }

    internal suspend fun fetchVehicleHealthReport(): VehicleReportDetails? {
        // Bridges the callback API to a suspend call. onSuccess only records the response and
        // onComplete resumes with it, so a request without success yields null. If onComplete
        // never fires, the load stays suspended and loading is never hidden; a second onComplete
        // would make resume throw.
        return suspendCoroutine { continuation ->
            var vehicleHealthReportDetail: VehicleReportDetails? = null

            telemetryManager.sendGetVehicleHealthReportDetailsRequest(
                vehicle.vin,
                vehicle.brand,
                vehicle.generation,
                vehicle.region,
                object : BaseCallback<VehicleReportDetails>(){
                    override fun onSuccess(response: VehicleReportDetails) {
                        vehicleHealthReportDetail = response
                    }

                    override fun onComplete() {
                        continuation.resume(vehicleHealthReportDetail)
                    }
                })
        }
    }

    /**
     * Uses the same callback bridge as fetchVehicleHealthReport, with the same null result when
     * there is no success and the same reliance on exactly one onComplete.
     */
    internal suspend fun fetchOwnersManual(): OwnersManualResponse? {
        return suspendCoroutine { continuation ->
            var ownersManual: OwnersManualResponse? = null

            vehicleManager.getVehiclesOwnerManual(
                vehicle.vin,
                vehicle.brand,
                vehicle.modelDescription,
                vehicle.modelYear,
                object : BaseCallback<OwnersManualResponse>(){
                    override fun onSuccess(response: OwnersManualResponse) {
                        ownersManual = response
                    }

                    override fun onComplete() {
                        continuation.resume(ownersManual)
                    }
                })
        }
    }

    val navigationEventsLiveData: SingleLiveEvent<NavigationEvent>
        get() = _navigationEvents

    fun getOptions(): LiveData<List<VehicleSupportOption?>> {
        return _options
    }

    /**
     * The action strings here must match the ones set in buildOptionList, because an unmatched
     * action falls through the when and does nothing, not even logging.
     */
    fun onOptionSelected(option: VehicleSupportOption) {
        when (option.action) {
            "ACTION_RECALL" -> {
                analyticsLogger.logEvent(AnalyticsEvent.RECALLS)
                navigateToVehicleHealthReport()
            }
            "ACTION_MAINTENANCE_TIMELINE" -> {
                analyticsLogger.logEvent(AnalyticsEvent.MAINTENANCE_TIMELINE)
                navigateToMaintenanceTimeline()
            }
            "ACTION_MANUALS_AND_WARRANTIES" -> {
                analyticsLogger.logEvent(AnalyticsEvent.MANUALS_AND_WARRANTIES)
                navigateToManualsAndWarranties()
            }
            "ACTION_CONTACT_DEALER" -> {
                analyticsLogger.logEvent(AnalyticsEvent.CONTACT_DEALER)
                navigateToContactDealer()
            }
            "ACTION_FAQS" -> {
                analyticsLogger.logEvent(AnalyticsEvent.VEHICLE_FAQ)
                navigateToFaq()
            }
        }
    }

   /**
    * Each subclass names a target screen and carries only the data that screen needs; being sealed
    * lets an observer's when cover every case.
    */
   sealed class NavigationEvent {
       object NavigateToContactDealerScreen : NavigationEvent()
       data class NavigateToFAQScreen(val vehicle: VehicleInfo) : NavigationEvent()
       data class NavigateToMaintenanceTimelineScreen(val vehicle: VehicleInfo) : NavigationEvent()
       data class NavigateToManualsAndWarrantiesScreen(val ownersManualResponse: OwnersManualResponse) : NavigationEvent()
       data class NavigateToVehicleHealthReportScreen(val vehicle: VehicleInfo) : NavigationEvent()
       data class NavigateToAddMileageScreen(val vehicle: VehicleInfo) : NavigationEvent()
    }

}
