/*
 * Shows the selected vehicle's charging state on screen and lets the user start charging remotely.
 * Each screen value is a read-only StateFlow over a private MutableStateFlow. Creating the view
 * model starts loading charge history. fetchVehicleTelemetry waits for loaded telemetry, keeps it,
 * and then either starts charging or loads EV vehicle info, from a result already stored in the
 * shared data source or else from the API. Starting charging gets a request number and then polls
 * the remote electric status; remoteControlJob and telemetry are shared between these paths.
 */
package com.melneren.oneapp.features.chargeinfo.presentation

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.chargeinfo.application.ChargeControlState
import com.melneren.oneapp.features.chargeinfo.application.ChargeHistoryState
import com.melneren.oneapp.features.chargeinfo.application.ChargeInfo
import com.melneren.oneapp.features.chargeinfo.application.ChargeInfoUseCase
import com.melneren.oneapp.features.chargeinfo.application.RemoteControlUiState
import com.melneren.oneapp.features.dashboard.dashboard.application.DashboardTelemetryState
import com.melneren.oneapp.features.dashboard.dashboard.domain.model.Telemetry
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseFragmentViewModel
import apiresult.ApiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import com.melneren.oneapp.analytics.AnalyticsLogger
import electricstatus.ButtonInfo
import electricstatus.ElectricStatusModel
import shareddata.SharedDataSource
import app.res.dispatchers.DispatcherProvider
import polling.ElectricStatusCollector

class ChargeInfoViewModel(
    private val chargeInfoUseCase: ChargeInfoUseCase,
    private val applicationData: ApplicationData,
    private val sharedDataSource: SharedDataSource,
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsLogger: AnalyticsLogger,
) : BaseFragmentViewModel() {

    /**
     * True from the start of startCharging until no request number comes back, the poll times out,
     * or the poll reaches a final state.
     */
    private val chargingInProgress = MutableStateFlow(false)
    val chargingInProgressFlow: StateFlow<Boolean> = chargingInProgress.asStateFlow()

    /**
     * Moves from Initial to Loading, then to Loaded or Empty in updateUiModel; every poll retry
     * sets it back to Loading.
     */
    private val chargeInfoState = MutableStateFlow<ChargeInfo>(ChargeInfo.Initial)
    val chargeInfoStateFlow: StateFlow<ChargeInfo> = chargeInfoState.asStateFlow()

    private val chargeHistoryState = MutableStateFlow<ChargeHistoryState>(ChargeHistoryState.Initial)
    val chargeHistoryStateFlow: StateFlow<ChargeHistoryState> = chargeHistoryState.asStateFlow()

    private val controlState = MutableStateFlow<ChargeControlState>(ChargeControlState.Idle)
    val controlStateFlow: StateFlow<ChargeControlState> = controlState.asStateFlow()

    /**
     * Set only when a non-null model arrives, so an Empty result keeps the previous button info.
     */
    private val chargeStatus = MutableStateFlow<ButtonInfo?>(null)
    val chargeStatusFlow: StateFlow<ButtonInfo?> = chargeStatus.asStateFlow()

    /**
     * Holds whichever poll or vehicle-info coroutine was launched last; each launch replaces the
     * reference, so only the latest one can be cancelled through it.
     */
    private var remoteControlJob: Job? = null
    /**
     * Null until the first LoadedEvent; the remote status poll reads whatever value is here when
     * it starts.
     */
    private var telemetry: Telemetry? = null

    init {
        fetchChargeHistory()
    }

    /**
     * Loading is set before the launch, so with no selected vehicle the state stays Loading.
     */
    private fun fetchChargeHistory() {
        chargeHistoryState.value = ChargeHistoryState.Loading
        viewModelScope.launch(dispatcherProvider.io) {
            // Reads the selection once at launch; later changes of vehicle are not followed.
            applicationData.selectedVehicleState.value?.let { vehicleInfo ->
                chargeInfoUseCase.chargeHistoryFlow("year_week", vehicleInfo)
                    .flowOn(dispatcherProvider.io)
                    .collect { historyDto ->
                        chargeHistoryState.value = chargeInfoUseCase.toChargeHistoryState(historyDto?.payload)
                        // History and control state come from the same emission, so they always
                        // change together.
                        controlState.value = chargeInfoUseCase.toChargeControlState(historyDto)
                    }
            }
        }
    }

    /**
     * Publishing Loading first shows other readers of the shared source that a request is in
     * flight.
     */
    private fun fetchEVVehicleInfoFromAPI(vehicleInfo: VehicleInfo, telemetryPayLoad: Telemetry) {
        sharedDataSource.setApiResult(ApiResult.Loading)
        viewModelScope.launch(dispatcherProvider.main()) {
            chargeInfoUseCase.evVehicleInfoFlow(vehicleInfo, telemetryPayLoad)
                .flowOn(dispatcherProvider.io)
                .collect { dto ->
                    sharedDataSource.setApiResult(ApiResult.SuccessEvent(dto?.response))
                    // Each emission is published as a SuccessEvent even when its response is null,
                    // and is then rendered.
                    updateUiModel(dto)
                }
        }
    }

    /**
     * startTime stays the same across retries, so the collector measures time from the first
     * request and not from each retry.
     */
    private fun fetchElectricStatusForRemoteControl(startTime: Long, appRequestNo: String) {
        remoteControlJob = viewModelScope.launch(dispatcherProvider.main()) {
            // Runs on every retry launch, so the screen shows Loading again while the next poll
            // runs.
            chargeInfoState.value = ChargeInfo.Loading
            sharedDataSource.setApiResult(ApiResult.Loading)

            applicationData.selectedVehicleState.value?.let { vehicleInfo ->
                val flow = chargeInfoUseCase.remoteElectricStatusFlow(vehicleInfo, telemetry, appRequestNo)
                    .flowOn(dispatcherProvider.io)

                // Polls the status flow: retry, timeout and final-state callbacks
                ElectricStatusCollector.collect(
                    flow,
                    startTime,
                    {
                        // The retry launches a new coroutine with the same start time and request
                        // number and replaces remoteControlJob.
                        fetchElectricStatusForRemoteControl(startTime, appRequestNo)
                    },
                    {
                        // Cancels the running poll and clears the charging flag, leaving
                        // chargeInfoState as it was.
                        remoteControlJob?.cancel()
                        chargingInProgress.value = false
                    },
                    { state ->
                        chargingInProgress.value = false

                        // A Success is published and rendered; any other final state only cancels
                        // the poll.
                        when (state) {
                            is RemoteControlUiState.Success -> {
                                sharedDataSource.setApiResult(ApiResult.SuccessEvent(state.model?.response))
                                updateUiModel(state.model)
                            }
                            else -> remoteControlJob?.cancel()
                        }
                    }
                )
            }
        }
    }

    /**
     * first() reads only the current shared result. A stored SuccessEvent is reused without a
     * network call; any other value, including Loading, goes to the API.
     */
    private fun getEVVehicleInfo(telemetryPayLoad: Telemetry) {
        remoteControlJob = viewModelScope.launch(dispatcherProvider.main()) {
            applicationData.selectedVehicleState.value?.let { vehicleInfo ->
                when (val apiResult = sharedDataSource.getApiResultFlow().first()) {
                    is ApiResult.SuccessEvent -> {
                        chargeInfoUseCase.vehicleInfoFlow(apiResult.value, vehicleInfo, telemetryPayLoad)
                            .collect { updateUiModel(it) }
                    }

                    else -> fetchEVVehicleInfoFromAPI(vehicleInfo, telemetryPayLoad)
                }
            }
        }
    }

    /**
     * Cancelling is cooperative, so when this runs inside remoteControlJob the state assignments
     * below still happen; the collection then ends at its next suspension, and only the first
     * result is shown.
     */
    private fun updateUiModel(uiModel: ElectricStatusModel?) {
        remoteControlJob?.cancel()
        if (uiModel != null) {
            chargeInfoState.value = ChargeInfo.Loaded(uiModel)
            chargeStatus.value = uiModel.buttonInfo
        } else {
            chargeInfoState.value = ChargeInfo.Empty
        }
    }

    /**
     * The collection never ends on its own, so every later LoadedEvent starts charging or loads
     * info again, and each call adds another collector. Other states are ignored, which leaves
     * chargeInfoState on Loading.
     */
    fun fetchVehicleTelemetry(isChargeNow: Boolean) {
        chargeInfoState.value = ChargeInfo.Loading

        viewModelScope.launch(dispatcherProvider.main()) {
            sharedDataSource.telemetryFlow().collect { state ->
                when (state) {
                    is DashboardTelemetryState.LoadedEvent -> {
                        telemetry = state.telemetry

                        if (isChargeNow) {
                            startCharging()
                        } else {
                            getEVVehicleInfo(state.telemetry)
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    fun isEvPublicChargingControlEnabled(): Boolean {
        // With no selected vehicle this returns false.
        return applicationData.selectedVehicleState.value?.isFeatureEnabled(Feature.EV_PUBLIC_CHARGING_CONTROL) ?: false
    }

    fun isPrimaryNotRemoteUser(): Boolean? {
        // Returns null, not false, when no vehicle is selected.
        return applicationData.selectedVehicleState.value?.isPrimaryButNotRemoteUser()
    }

    /** Where the stations are looked for: no place of its own, the stations screen finds the phone. */
    fun findStationsData(): Location? = null

    fun trackEvent(group: AnalyticsEvent, eventName: String) {
        // Logs the group's event name together with the specific event name.
        analyticsLogger.logEvent(group.eventName, eventName)
    }

    /**
     * A non-null request number starts polling with the current time as its start; a null one only
     * clears the flag.
     */
    fun startCharging() {
        viewModelScope.launch(dispatcherProvider.main()) {
            chargingInProgress.value = true

            applicationData.selectedVehicleState.value?.let { vehicleInfo ->
                chargeInfoUseCase.startChargingFlow(
                    vehicleInfo.vin, vehicleInfo.generation, vehicleInfo.brand
                ).flowOn(dispatcherProvider.io).collect { appRequestNo ->
                    if (appRequestNo != null) {
                        // This launch replaces remoteControlJob with the new poll.
                        fetchElectricStatusForRemoteControl(
                            System.currentTimeMillis(), appRequestNo
                        )
                    } else {
                        chargingInProgress.value = false
                    }
                }
            }
        }
    }

}
