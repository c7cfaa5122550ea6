/*
 * Drives a vehicle health screen: whenever the selected vehicle or the app language changes, it
 * cancels the running load and starts a new one for the current vehicle. Each load runs up to
 * three fetches at once (alerts, health report and diagnostics), each gated by a vehicle feature
 * flag, and stores the results in fields. The mapper turns those results into UI models. A
 * non-empty list then triggers a preferred dealer fetch whose result is published as Content; an
 * empty list publishes Content with no dealer.
 */
package com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.presentation

import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.application.NonRealTimeElectricStatusEvent
import com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.application.VehicleHealthUiState
import com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.mapper.VehicleHealthMapper
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseFragmentViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.model.campaignrecall.RecallItem as ElectricStatusDisplay
import com.melneren.oneapp.model.vehicle.VehicleHealthStatusResponse as VehicleDiagnostics
import com.melneren.oneapp.model.VehicleReportDetails as VehicleHealthReport
import rd.VehicleHealthUiModel
import app.res.dispatchers.DispatcherProvider

class VehicleHealthViewModel(
    val applicationData: ApplicationData,
    private val useCase: NonRealTimeElectricStatusEvent,
    private val uiMapper: VehicleHealthMapper,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherProvider: DispatcherProvider
) : BaseFragmentViewModel() {
    /**
     * Results of the latest load are kept in these three nullable fields, so getUiModels can map
     * them again without refetching; a field stays null when its feature is off, and the mapper
     * receives that null as is.
     */
    private var alerts: List<ElectricStatusDisplay>? = null
    private var healthReport: VehicleHealthReport? = null
    private var diagnostics: VehicleDiagnostics? = null
    /**
     * Covers only the preferred dealer fetch: it is true while that fetch runs and false once its
     * flow completes or the list is empty. It is separate from the Loading ui state.
     */
    private val loadingState = MutableStateFlow(value = false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Moves from Initial to Loading when a load starts and ends as Content, with or without a
     * dealer.
     */
    private val mutableUiState: MutableStateFlow<VehicleHealthUiState> =
        MutableStateFlow(VehicleHealthUiState.Initial)
    val uiState: StateFlow<VehicleHealthUiState> = mutableUiState.asStateFlow()

    /**
     * Handle of the current load, so that a new vehicle or language emission can cancel it before
     * starting another.
     */
    private var healthJob: Job? = null

    init {
        viewModelScope.launch(dispatcherProvider.io) {
            // A null vehicle still cancels the running load but starts none, so the fields keep
            // their previous results.
            applicationData.selectedVehicleState.collect { vehicle ->
                healthJob?.cancel()
                vehicle?.let { initHealthApiCalls(it) }
            }
        }
        viewModelScope.launch(dispatcherProvider.io) {
            // The emitted value is ignored; the vehicle to reload is read from selectedVehicle at
            // that moment.
            applicationData.updatedLanguageState.collect {
                healthJob?.cancel()
                applicationData.selectedVehicle?.let { initHealthApiCalls(it) }
            }
        }
    }

    /**
     * Suspending version of fetchVehicleAlert with coroutine
     * @param vehicleInfo vehicle in account
     */
    private suspend fun fetchVehicleAlert(vehicleInfo: VehicleInfo): List<ElectricStatusDisplay> =
        suspendCoroutine { continuation ->
            viewModelScope.launch(dispatcherProvider.io) {
                // The collector bridges the flow to the suspended caller, which resumes when the
                // flow emits. It is launched in viewModelScope, not as a child of the caller's
                // coroutine.
                useCase.fetchAlerts(vehicleInfo.vin)
                    .flowOn(dispatcherProvider.default())
                    .collect { continuation.resume(it) }
            }
        }

    /**
     * Suspending version of fetchVehicleDiagnostics with coroutine
     * @param vehicleInfo vehicle in account
     */
    private suspend fun fetchVehicleDiagnostics(vehicleInfo: VehicleInfo): VehicleDiagnostics =
        suspendCoroutine { continuation ->
            viewModelScope.launch(dispatcherProvider.io) {
                // Same bridge as for alerts, passing vin, brand, generation and region to the use
                // case.
                useCase.fetchDiagnostics(
                    vehicleInfo.vin,
                    vehicleInfo.brand,
                    vehicleInfo.generation,
                    vehicleInfo.region
                ).flowOn(dispatcherProvider.default()).collect { continuation.resume(it) }
            }
        }

    /**
     * Suspending version of fetchVehicleHealthReport with coroutine
     * @param vehicleInfo vehicle in account
     */
    private suspend fun fetchVehicleHealthReport(vehicleInfo: VehicleInfo): VehicleHealthReport =
        suspendCoroutine { continuation ->
            viewModelScope.launch(dispatcherProvider.io) {
                // Same bridge, yielding the health report.
                useCase.fetchHealthReport(
                    vehicleInfo.vin,
                    vehicleInfo.brand,
                    vehicleInfo.generation,
                    vehicleInfo.region
                ).flowOn(dispatcherProvider.default()).collect { continuation.resume(it) }
            }
        }

    /**
     * Initialize API calls
     * @param vehicleInfo vehicle in account
     */
    private fun initHealthApiCalls(vehicleInfo: VehicleInfo) {
        // The job is stored as soon as it is launched, so the collectors in init can cancel it on
        // the next emission.
        healthJob = viewModelScope.launch(dispatcherProvider.io) {
            mutableUiState.value = VehicleHealthUiState.Loading
            // Launch each API call concurrently using async
            val safetyRecalls = async {
                // A disabled feature yields null without any call. For example, with only
                // VEHICLE_DIAGNOSTIC enabled, alerts and healthReport end up null and only
                // diagnostics is fetched.
                if (vehicleInfo.isFeatureEnabled(Feature.SAFETY_RECALL)) {
                    fetchVehicleAlert(vehicleInfo)
                } else {
                    null
                }
            }

            val healthReport = async {
                if (vehicleInfo.isFeatureEnabled(Feature.VEHICLE_HEALTH_REPORT)) {
                    fetchVehicleHealthReport(vehicleInfo)
                } else {
                    null
                }
            }

            val diagnostics = async {
                if (vehicleInfo.isFeatureEnabled(Feature.VEHICLE_DIAGNOSTIC)) {
                    fetchVehicleDiagnostics(vehicleInfo)
                } else {
                    null
                }
            }

            // Await all results
            this@VehicleHealthViewModel.alerts = safetyRecalls.await()
            // The three calls already run in parallel, so awaiting them one by one only orders the
            // assignments; the total wait is that of the slowest call.
            this@VehicleHealthViewModel.healthReport = healthReport.await()
            this@VehicleHealthViewModel.diagnostics = diagnostics.await()
            // Mapping runs only after all three fields are assigned, so the mapper sees results
            // from a single load.
            fetchPreferredDealer(getUiModels())
        }
    }

    /**
     * Method to get ui models
     */
    fun getUiModels(): List<VehicleHealthUiModel> =
        uiMapper.toUiModels(
            alerts,
            healthReport,
            diagnostics
        )

    /**
     * Manage Analytics Calling
     * @param group Analytics group
     * @param event Analytics event
     */
    fun trackEvent(
        group: AnalyticsEvent,
        event: AnalyticsEvent
    ) {
        // Passes the two event names to the logger as a pair.
        analyticsLogger.logEvent(
            group.eventName,
            event.eventName
        )

    }

    /**
     * Empty input ends the load at once; otherwise a second request adds the dealer to the
     * content.
     */
    private fun fetchPreferredDealer(uiModelList: List<VehicleHealthUiModel>) {
        // If list is empty we will show empty state
        if (useCase.isEmpty(uiModelList)) {
            // Empty is immediately followed by Content with no dealer, which is the value the flow
            // then holds.
            mutableUiState.value = VehicleHealthUiState.Empty
            mutableUiState.value = VehicleHealthUiState.Content(null)
            loadingState.value = false
            return
        }
        loadingState.value = true
        // Call backend to get preferred dealer
        viewModelScope.launch(dispatcherProvider.io) {
            // Uses the vehicle selected now, not necessarily the one this load started with. If no
            // vehicle is selected, no Content is published and only the loading flag is cleared.
            this@VehicleHealthViewModel.applicationData.selectedVehicle?.let { vehicle ->
                useCase.fetchPreferredDealer(vehicle.vin, vehicle.region)
                    .flowOn(dispatcherProvider.default())
                    .collect { dealer ->
                        mutableUiState.value = VehicleHealthUiState.Content(dealer)
                    }
            }
            // Runs only after the dealer flow completes, so the flag stays true through the whole
            // collection while each dealer emission replaces the Content.
            loadingState.value = false
        }
    }
}
