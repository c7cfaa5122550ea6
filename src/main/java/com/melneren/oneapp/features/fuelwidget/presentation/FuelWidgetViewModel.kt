/*
 * Drives the dashboard fuel widget, turning telemetry events from the shared data source into a
 * NonRealTimeElectricStatusEvent that the UI observes through uiState. Each loaded telemetry event
 * resets the state to Loading, arms a 10-second timeout that falls back to NoDataEvent, and asks
 * the use case for the vehicle type. Gas vehicles get their state from getGasState. EV and PHEV
 * vehicles either read a cached API result through the shared data source, or request a real-time
 * status and poll it on a single-thread scheduler until a load succeeds or the poll budget runs
 * out. The last vehicle and telemetry are kept so onResume can repeat the lookup, and onCleared
 * stops polling and the timeout.
 */
package com.melneren.oneapp.features.fuelwidget.presentation

import android.location.Location

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.dashboard.dashboard.application.DashboardTelemetryState
import com.melneren.oneapp.features.dashboard.dashboard.domain.FetchData
import com.melneren.oneapp.features.dashboard.dashboard.domain.model.Telemetry
import com.melneren.oneapp.features.fuelwidget.application.FuelWidgetUseCase
import com.melneren.oneapp.features.fuelwidget.application.NonRealTimeElectricStatusEvent
import com.melneren.oneapp.features.fuelwidget.application.VehicleFuel
import com.melneren.oneapp.features.fuelwidget.presentation.utils.ChargeStatus
import com.melneren.oneapp.features.fuelwidget.presentation.utils.VehicleType
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseViewModel

import apiresult.ApiResult

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import com.melneren.oneapp.analytics.AnalyticsLogger
import shareddata.SharedDataSource
import app.res.dispatchers.DispatcherProvider

/**
 * applicationData is public, unlike the other dependencies, and supplies the selected vehicle and
 * the short-action flag read below.
 */
class FuelWidgetViewModel(
    private val fuelWidgetUseCase: FuelWidgetUseCase,
    private val dispatcherProvider: DispatcherProvider,
    val applicationData: ApplicationData,
    private val analyticsLogger: AnalyticsLogger,
    private val sharedDataSource: SharedDataSource
) : BaseViewModel() {
    /**
     * Starts as Loading, so the widget shows loading before the first telemetry event arrives; the
     * timeout only ever replaces Loading.
     */
    private val _uiState = MutableStateFlow<NonRealTimeElectricStatusEvent>(NonRealTimeElectricStatusEvent.Loading)
    val uiState: StateFlow<NonRealTimeElectricStatusEvent> = _uiState.asStateFlow()

    /**
     * Compose state for the home location, which may be null; it is passed to the EV status
     * request.
     */
    private val _homeLocation = mutableStateOf<Location?>(null)
    val homeLocation: State<Location?> = _homeLocation
    /**
     * Counts seconds, not ticks: pollTick adds pollIntervalSeconds per request. With 30 and the
     * limit of 120, requests run at 0, 30, 60 and 90 seconds, and the fifth tick stops polling.
     */
    private var elapsedPollTicks = 0L
    /**
     * Non-null while a poll schedule exists; startPolling checks it to avoid a second schedule,
     * and both stop methods set it back to null.
     */
    private var pollExecutor: ScheduledExecutorService? = null
    private val pollIntervalSeconds = 30L
    private val maxPollDurationTicks = 120L
    private val loadingTimeoutMs = 180L

    /**
     * Held so that a new timeout cancels the previous one and onCleared can cancel it.
     */
    private var loadingTimeoutJob: Job? = null

    /**
     * The last vehicle and telemetry that reached the lookup. onResume needs both to be non-null
     * to rerun it, and the vehicleType getter reads vehicleInfo.
     */
    private var vehicleInfo: VehicleInfo? = null
    private var telemetry: Telemetry? = null

    init {
        viewModelScope.launch {
            // Collected for the life of viewModelScope; each telemetry state maps to one widget
            // state.
            sharedDataSource.telemetryFlow().collect { state ->
                when (state) {

                    is DashboardTelemetryState.FetchingEvent -> {
                        _uiState.value = NonRealTimeElectricStatusEvent.Loading
                        startLoadingTimeout()
                    }

                    is DashboardTelemetryState.LoadedEvent -> {
                        // Stops any poll from an earlier vehicle or telemetry before the new
                        // lookup starts.
                        stopAllPolling()

                        val loadedTelemetry = state.telemetry
                        // Without a selected vehicle the event is skipped, and the cached vehicle
                        // and telemetry stay unchanged.
                        val currentVehicle = applicationData.selectedVehicle ?: return@collect
                        _uiState.value = NonRealTimeElectricStatusEvent.Loading
                        startLoadingTimeout()
                        getVehicleType(currentVehicle, loadedTelemetry)

                        // Stored after the lookup is launched; the lookup works from its own
                        // arguments, so this order does not change what it sees.
                        telemetry = loadedTelemetry
                        vehicleInfo = currentVehicle
                    }

                    is DashboardTelemetryState.ErrorEvent, DashboardTelemetryState.NoVehicleEvent -> {
                        stopAllPolling()
                        telemetry = null
                        // Keeps the previous vehicle when none is selected, but clears telemetry,
                        // so onResume then shows NoDataEvent.
                        vehicleInfo = applicationData.selectedVehicle ?: vehicleInfo
                        _uiState.value = NonRealTimeElectricStatusEvent.NoDataEvent
                    }

                    is DashboardTelemetryState.EmptyEvent -> {
                        // No timeout is armed here, so Loading persists unless a timeout from an
                        // earlier event is still pending.
                        stopAllPolling()
                        _uiState.value = NonRealTimeElectricStatusEvent.Loading
                    }
                }
            }
        }
    }

    /**
     * Also called by onResume. Each type the use case emits picks a path: EV and PHEV go through
     * isEVorPHEV, a non-connected vehicle gets NoDataEvent, and every other type is treated as
     * gas.
     */
    fun getVehicleType(vehicleInfo: VehicleInfo, telemetry: Telemetry) {
        viewModelScope.launch(dispatcherProvider.io) {
            fuelWidgetUseCase.getVehicleType(vehicleInfo).collect { vehicleType ->
                dispatcherProvider.default().let { dispatcher ->
                    when (vehicleType) {
                        VehicleType.EVVehicle ->
                            isEVorPHEV(vehicleType, vehicleInfo, telemetry)

                        VehicleType.PHEVVehicle ->
                            isEVorPHEV(vehicleType, vehicleInfo, telemetry)

                        VehicleType.NonConnectedVehicle -> setStateError()
                        else -> updateGasState(vehicleInfo, telemetry)
                    }
                }
            }
        }
    }

    /**
     * Each value of the short-action flag reruns the choice: true reads the cached status through
     * the shared data source, and false requests a real-time status and polls it. Because collect
     * suspends, the caller's collection of vehicle types waits for this flow to finish.
     */
    private suspend fun isEVorPHEV(type: VehicleType, vehicleInfo: VehicleInfo, telemetry: Telemetry) {
        applicationData.threeDShortActionStatus.collect { enableShortActionVehicles ->
            if (enableShortActionVehicles) {
                getNonRealTimeElectricStatus(vehicleInfo, telemetry)
            } else {
                when (type) {
                    VehicleType.EVVehicle -> updateEVState(vehicleInfo, telemetry, type)
                    VehicleType.PHEVVehicle -> updatePHEVState(vehicleInfo, telemetry, type)
                    else -> {}
                }
            }
        }
    }

    /**
     * Runs one status request for a poll tick. The trailing lambda stops all polling and requests
     * a fresh real-time status. Each emitted state replaces uiState, and a successful load also
     * publishes the response to the shared data source and ends the poll, so no further ticks
     * fire.
     */
    private fun getElectricStatus(
        vehicleInfo: VehicleInfo,
        telemetry: Telemetry,
        appRequestNo: String,
        vehicleType: VehicleType
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            if (vehicleType == VehicleType.PHEVVehicle) {
                fuelWidgetUseCase.getPhevElectricStatus(vehicleInfo, telemetry, appRequestNo) {
                    stopAllPolling()
                    updatePHEVState(vehicleInfo, telemetry, vehicleType)
                }.flowOn(dispatcherProvider.default()).collect { state ->
                    _uiState.value = state

                    if (state is NonRealTimeElectricStatusEvent.LoadedEvent && state.isSuccess) {
                        // This cast requires the PHEV request to load Phev fuel; any other fuel
                        // type would throw ClassCastException.
                        val statusState = (state.vehicleFuel as VehicleFuel.Phev)
                        sharedDataSource.setApiResult(ApiResult.SuccessEvent(statusState.status.response()))
                        stopPolling()
                    }
                }
            } else {
                // Unlike the PHEV request, the EV request also passes the current home location,
                // which may be null.
                fuelWidgetUseCase.getEvElectricStatus(vehicleInfo, telemetry, homeLocation.value, appRequestNo) {
                    stopAllPolling()
                    updateEVState(vehicleInfo, telemetry, vehicleType)
                }.flowOn(dispatcherProvider.default()).collect { state ->
                    _uiState.value = state

                    if (state is NonRealTimeElectricStatusEvent.LoadedEvent && state.isSuccess) {
                        val statusState = (state.vehicleFuel as VehicleFuel.Ev)
                        sharedDataSource.setApiResult(ApiResult.SuccessEvent(statusState.status.response()))
                        stopPolling()
                    }
                }
            }
        }
    }

    /**
     * Reads the cached result now, and again each time the shared data source emits
     * ELECTRIC_STATUS.
     */
    private fun getNonRealTimeElectricStatus(vehicleInfo: VehicleInfo, telemetry: Telemetry) {
        viewModelScope.launch(dispatcherProvider.io) {
            observeFuelStatus(vehicleInfo, telemetry)
        }

        fetchData(vehicleInfo, telemetry)
    }

    private fun fetchData(vehicleInfo: VehicleInfo, telemetry: Telemetry) {
        viewModelScope.launch(dispatcherProvider.io) {
            sharedDataSource.fetchDataEvents().collect {
                when (it) {
                    FetchData.ELECTRIC_STATUS -> {
                        observeFuelStatus(vehicleInfo, telemetry)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Runs only when the shared result is not Idle. Setting Idle first means a call made before
     * the fetch emits finds Idle and skips the request. Each fetched result is shared again, and a
     * success is turned into widget states by toUiState.
     */
    private suspend fun observeFuelStatus(vehicleInfo: VehicleInfo, telemetry: Telemetry) {
        val shouldCallFuelWidget =
            sharedDataSource.getApiResultFlow().value != ApiResult.Idle

        if (shouldCallFuelWidget) {
            sharedDataSource.setApiResult(ApiResult.Idle)
            fuelWidgetUseCase.fetchApiResult(vehicleInfo)
                .flowOn(dispatcherProvider.default())
                .collect { result ->
                    sharedDataSource.setApiResult(result)
                    if (result is ApiResult.SuccessEvent) {
                        fuelWidgetUseCase.toUiState(result.value, vehicleInfo, telemetry)
                            .flowOn(dispatcherProvider.default())
                            .collect { uiState ->
                                _uiState.value = uiState
                            }
                    }
                }
        }
    }

    private fun setStateError() {
        _uiState.value = NonRealTimeElectricStatusEvent.NoDataEvent
    }

    /**
     * Reruns the lookup when the screen returns, unless Loading is already showing. It needs both
     * the cached vehicle and the telemetry; otherwise NoDataEvent replaces the Loading set here,
     * and the timeout then finds nothing to change.
     */
    fun onResume() {
        if (_uiState.value == NonRealTimeElectricStatusEvent.Loading) return
        _uiState.value = NonRealTimeElectricStatusEvent.Loading
        startLoadingTimeout()

        val currentVehicleInfo = vehicleInfo
        val currentTelemetry = telemetry

        if (currentVehicleInfo != null && currentTelemetry != null) {
            stopAllPolling()
            getVehicleType(currentVehicleInfo, currentTelemetry)
        } else {
            _uiState.value = NonRealTimeElectricStatusEvent.NoDataEvent
        }
    }

    fun setHomeLocation(location: Location?) {
        _homeLocation.value = location
    }

    private var loadingExecutor: ScheduledExecutorService? = null

    private fun startPolling(
        vehicleInfo: VehicleInfo,
        telemetry: Telemetry,
        appRequestNo: String,
        vehicleType: VehicleType
    ) {
        // A poll that is still running is left alone
        if (pollExecutor != null && pollExecutor?.isShutdown != true && pollExecutor?.isTerminated != true) return

        // The poll budget resets only when a new schedule is created.
        elapsedPollTicks = 0L
        // With fixed delay and an initial delay of 0, the first tick runs at once on the executor
        // thread, and each later tick starts 30 seconds after the previous one returns.
        pollExecutor = Executors.newSingleThreadScheduledExecutor().apply {
            scheduleWithFixedDelay(
                { pollTick(vehicleInfo, telemetry, appRequestNo, vehicleType) },
                0L, pollIntervalSeconds, TimeUnit.SECONDS
            )
        }
    }

    /**
     * Runs on the executor thread; getElectricStatus only launches a coroutine, so each tick
     * returns quickly.
     */
    private fun pollTick(
        vehicleInfo: VehicleInfo,
        telemetry: Telemetry,
        appRequestNo: String,
        vehicleType: VehicleType
    ) {
        if (elapsedPollTicks < maxPollDurationTicks) {
            getElectricStatus(vehicleInfo, telemetry, appRequestNo, vehicleType)
            elapsedPollTicks += pollIntervalSeconds
        } else {
            stopPolling()
        }
    }

    /**
     * Cancels any earlier timeout so only the latest one counts. After 10 seconds it replaces
     * Loading with NoDataEvent, but leaves alone any other state that arrived in the meantime.
     */
    private fun startLoadingTimeout() {
        loadingTimeoutJob?.cancel()
        loadingTimeoutJob = viewModelScope.launch {
            delay(10_000L)
            if (_uiState.value == NonRealTimeElectricStatusEvent.Loading) {
                _uiState.value = NonRealTimeElectricStatusEvent.NoDataEvent
            }
        }
    }

    /**
     * shutdown lets a tick that is already running finish, whereas stopAllPolling uses
     * shutdownNow, which also interrupts it.
     */
    private fun stopPolling() {
        pollExecutor?.shutdown()
        pollExecutor = null
    }


    /**
     * Null unless the widget is loaded with EV or PHEV fuel that has a response. In that case it
     * is the settingId of the first timer-charge entry, or null if any link of the chain is
     * missing or the list is empty.
     */
    val chargeSettingId: String?
        get() {
            if (uiState.value !is NonRealTimeElectricStatusEvent.LoadedEvent) {
                return null
            }
            val loadedEvent = uiState.value as NonRealTimeElectricStatusEvent.LoadedEvent
            return when (val fuel = loadedEvent.vehicleFuel) {
                is VehicleFuel.Ev -> {
                    if (fuel.status.hasResponse()) {
                        fuel.status.response()?.payload?.vehicleInfo?.timerChargeInfo?.firstOrNull()?.settingId
                    } else null
                }

                is VehicleFuel.Phev -> {
                    if (fuel.status.hasResponse()) {
                        fuel.status.response()?.payload?.vehicleInfo?.timerChargeInfo?.firstOrNull()?.settingId
                    } else null
                }

                else -> null
            }
        }

    /**
     * Loaded EV or PHEV fuel with a response gives NORMAL_CHARGING; every other case gives null.
     */
    val chargeStatus: ChargeStatus?
        get() {
            if (uiState.value !is NonRealTimeElectricStatusEvent.LoadedEvent) return null

            val loadedEvent = uiState.value as NonRealTimeElectricStatusEvent.LoadedEvent
            return when (val fuel = loadedEvent.vehicleFuel) {
                is VehicleFuel.Ev -> {
                    if (fuel.status.hasResponse()) ChargeStatus.NORMAL_CHARGING else null
                }

                is VehicleFuel.Phev -> {
                    if (fuel.status.hasResponse()) ChargeStatus.NORMAL_CHARGING else null
                }

                else -> null
            }
        }

    /**
     * Derived from the cached vehicleInfo, not from the use case lookup, and GasVehicle when none
     * is cached. An EV vehicle whose fuelType ends in i, in either case, counts as PHEV; an EV
     * vehicle with a null fuelType counts as EV.
     */
    val vehicleType: VehicleType
        get() {
            val vehicleInfo = vehicleInfo ?: return VehicleType.GasVehicle
            val fuelType = vehicleInfo.fuelType

            return when {
                vehicleInfo.isEvVehicle() && fuelType != null && fuelType.endsWith("I", ignoreCase = true) -> VehicleType.PHEVVehicle
                vehicleInfo.isEvVehicle() -> VehicleType.EVVehicle
                else -> VehicleType.GasVehicle
            }
        }

    /**
     * Both flags read the currently selected vehicle, not the cached one, and are false when none
     * is selected.
     */
    val isPublicChargingEnabled: Boolean
        get() = applicationData.selectedVehicle?.isFeatureEnabled(Feature.EV_PUBLIC_CHARGING_CONTROL)
            ?: false
    val isWattTimeEnabled: Boolean
        get() = applicationData.selectedVehicle?.isFeatureEnabled(Feature.EV_WATT_TIME) ?: false

    /**
     * Logs the given string as the parameter of the fuel widget dashboard event.
     */
    fun trackEvent(event: String) {
        analyticsLogger.logEvent(
            AnalyticsEvent.DASHBOARD_FUEL_WIDGET.eventName,
            event
        )
    }

    /**
     * Called by the telemetry handler, onResume, the status-request lambda and onCleared. Clearing
     * the reference lets startPolling create a new schedule.
     */
    fun stopAllPolling() {
        loadingExecutor?.shutdownNow()
        pollExecutor?.shutdownNow()
        loadingExecutor = null
        pollExecutor = null
    }

    /**
     * Asks for a real-time status request number and starts polling with it. A null number starts
     * nothing, so the widget stays as it is until the timeout acts.
     */
    fun updateEVState(
        vehicleInfo: VehicleInfo,
        telemetry: Telemetry,
        vehicleType: VehicleType
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            fuelWidgetUseCase.requestRealTimeStatus(vehicleInfo)
                .flowOn(dispatcherProvider.default())
                .collect { appRequestNo ->
                    if (appRequestNo != null) {
                        startPolling(vehicleInfo, telemetry, appRequestNo, vehicleType)
                    }
                }
        }
    }

    /**
     * Same steps as updateEVState; the vehicle type passed through is what makes getElectricStatus
     * use the PHEV request.
     */
    fun updatePHEVState(
        vehicleInfo: VehicleInfo,
        telemetry: Telemetry,
        vehicleType: VehicleType
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            fuelWidgetUseCase.requestRealTimeStatus(vehicleInfo)
                .flowOn(dispatcherProvider.default())
                .collect { appRequestNo ->
                    if (appRequestNo != null) {
                        startPolling(vehicleInfo, telemetry, appRequestNo, vehicleType)
                    }
                }
        }
    }

    /**
     * Each gas state emitted replaces uiState; this path does not poll.
     */
    fun updateGasState(vehicleInfo: VehicleInfo, telemetry: Telemetry) {
        viewModelScope.launch(dispatcherProvider.io) {
            fuelWidgetUseCase.getGasState(vehicleInfo, telemetry)
                .flowOn(dispatcherProvider.default())
                .collect { state -> _uiState.value = state }
        }
    }

    /**
     * Cancels the pending timeout and shuts down the poll executor, which viewModelScope does not
     * manage.
     */
    override fun onCleared() {
        super.onCleared()
        loadingTimeoutJob?.cancel()
        stopAllPolling()
    }
}
