/*
 * Runs the charge schedule screen and keeps `ChargeScheduleUiState` in step with the use case's
 * results. On `Init`, the selected vehicle's features decide the path. A multi-day vehicle first
 * loads the eco start and end times, then starts a watcher on the shared API result flow. A
 * qualifying PHEV starts a similar watcher. Each watcher calls a fetch for every emitted value
 * other than `Loading`. The fetches poll through `collectWithTimeout` and map the returned models
 * into UI state with `mutableState.update`. The fields `scheduleJob`, `isChargeManagementFlow`,
 * `ecoScheduleDetails` and `ecoScheduleInfo` carry state between these steps.
 * `applyMultiDaySchedule` and `applyPhevSchedule` cancel the watcher once a model has been
 * applied.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import com.melneren.oneapp.analytics.AnalyticsLogger
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import apiresult.ApiResult
import chargeutils.WeekDays
import chargeutils.collectWithTimeout
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.chargeschedule.application.ChargeScheduleStatus
import com.melneren.oneapp.features.chargeschedule.application.ChargeScheduleUseCase
import com.melneren.oneapp.features.chargeschedule.application.EcoCardState
import com.melneren.oneapp.features.chargeschedule.domain.model.ChargingTimeInfo
import com.melneren.oneapp.features.chargeschedule.domain.model.MultiDayScheduleModel
import com.melneren.oneapp.features.chargeschedule.domain.model.PHEVScheduleModel
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.TimerChargeInfo
import com.melneren.oneapp.features.core.presentation.BaseViewModel
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import app.res.dispatchers.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import shareddata.SharedDataSource
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Collectors such as `EcoChargingScheduleCollector` are built with this ViewModel, so they receive
 * it and can reach its internal members.
 */
class ChargeScheduleViewModel(
    internal val chargeScheduleUseCase: ChargeScheduleUseCase,
    internal val sharedDataSource: SharedDataSource,
    private val analyticsLogger: AnalyticsLogger,
    private val applicationData: ApplicationData,
    private val dispatcherProvider: DispatcherProvider,
    internal val oneAppPreferenceModel: OneAppPreferenceModel
) : BaseViewModel<ChargeScheduleUiState, ChargeScheduleEvent>() {

    /**
     * Holds the most recent watcher coroutine started by `initMultiDaySchedule` or
     * `initPHEVScheduleTimer`. Both apply methods cancel it before writing state, so the watcher
     * stops calling fetches once a result has been shown.
     */
    private var scheduleJob: Job? = null
    /**
     * Set only from `ListMultiDayScheduleModel.ecoScheduleObj`. `deleteEcoChargingSchedule` reads
     * its `settingsId` and falls back to an empty string while no list model has been applied.
     */
    private var ecoScheduleInfo: ChargingTimeInfo? = null
    /**
     * Records the flag last passed to `initMultiDaySchedule` or `initPHEVScheduleTimer`. Every
     * use-case fetch is given this value, and `refreshUI` skips reloading the eco times when it is
     * true.
     */
    internal var isChargeManagementFlow: Boolean = false
    /**
     * Holds the eco start and end times from `fetchEcoScheduleDetails`, as zero, one or two
     * entries because null times are dropped. It is sent when creating the eco schedule and with
     * multi-day status requests.
     */
    internal var ecoScheduleDetails: List<String> = emptyList()

    /**
     * Compose state holders, written and read only through the setter and getter pairs at the
     * bottom of the class. `clearErrorState` resets both to null.
     */
    private val errorMessage = mutableStateOf<String?>(null)
    private val errorMessageRes = mutableStateOf<Int?>(null)

    /* ---------------- VISIT COUNTERS ---------------- */
    internal val multiDayVisitCounter = MutableStateFlow(0)
    /**
     * A read-only `StateFlow` view over the same counter that `loadVisitCount` writes.
     */
    private val multiDayVisitCount: StateFlow<Int> = multiDayVisitCounter

    internal val phevVisitCounter = MutableStateFlow(0)
    private val phevVisitCount: StateFlow<Int> = phevVisitCounter

    /**
     * Starts reading the stored visit counts as soon as the ViewModel is built. Until a read
     * completes, or if it throws, a counter stays at 0.
     */
    init {
        loadVisitCount()
    }

    override fun createInitialState() = ChargeScheduleUiState()

    /* =====================================================
       HELPERS
       ===================================================== */
    private fun getCurrentVehicleInfo(): VehicleInfo? {
        // Returns null when no vehicle is selected. Callers treat that as nothing to do and return
        // early, some of them after already setting a loading state.
        return applicationData.selectedVehicleState.value
    }

    /* =====================================================
       ENTRY POINTS / EVENTS
       ===================================================== */
    override fun onEvent(event: ChargeScheduleEvent) {
        when (event) {

            is ChargeScheduleEvent.Init -> {
                // `isPrimaryButNotRemoteUser()` returns a nullable value, so a null result (no
                // selected vehicle) fails `== false` just like `true`, and initialisation is
                // skipped in both cases.
                if (isPrimaryButNotRemoteUser() == false) {
                    initChargeSchedule()
                }
            }

            is ChargeScheduleEvent.MultiDayRefresh -> {
                // Starts a new multi-day watcher with no request number and an empty eco window,
                // so the status fetch it triggers receives no eco start and end times.
                initMultiDaySchedule(
                    startTime = System.currentTimeMillis(),
                    appRequestNo = "",
                    isChargeManagementFlow = event.isChargeManagementFlow,
                    ecoStartAndEndTime = emptyList()
                )
            }

            is ChargeScheduleEvent.PhevRefresh -> {
                initPHEVScheduleTimer(event.isChargeManagementFlow)
            }

            is ChargeScheduleEvent.AnalyticsTracked -> {
                // Forwards the event and its params unchanged to the analytics logger.
                analyticsLogger.logEvent(event.event, event.params)
            }
        }
    }

    /**
     * Yields null when no vehicle is selected, rather than a default of false.
     */
    fun isPrimaryButNotRemoteUser(): Boolean? {
        return getCurrentVehicleInfo()?.isPrimaryButNotRemoteUser()
    }

    private fun initChargeSchedule() {
        // The multi-day feature check comes first, so a vehicle that has it never reaches the PHEV
        // branch even if the PHEV condition also holds.
        getCurrentVehicleInfo()?.let { vehicleInfo ->
            when {
                vehicleInfo.isFeatureEnabled(Feature.MULTI_DAY_CHARGING) -> {
                    analyticsLogger.logEvent(AnalyticsEvent.VEHICLE_EV_MULTIDAY_SCHEDULE_PAGE)
                    viewModelScope.launch(dispatcherProvider.main()) {
                        mutableState.update {
                            it.copy(scheduleStatus = ChargeScheduleStatus.Loading)
                        }
                        // The eco times are awaited before the watcher starts so the status
                        // request includes them. The suspension ends only when the eco collector
                        // resumes the continuation.
                        ecoScheduleDetails = async { fetchEcoScheduleDetails() }.await()
                        initMultiDaySchedule(
                            startTime = System.currentTimeMillis(),
                            appRequestNo = "",
                            isChargeManagementFlow = isChargeManagementFlow,
                            ecoStartAndEndTime = ecoScheduleDetails
                        )
                    }
                }
                (vehicleInfo.isCY17Plus() && vehicleInfo.isEVPhpModel()) ||
                        (vehicleInfo.is21MMVehicle() && vehicleInfo.isEVPhpModel()) -> {
                    viewModelScope.launch(dispatcherProvider.main()) {
                        mutableState.update {
                            it.copy(isLoading = true)
                        }
                        // In the PHEV branch the returned times are not kept. The call is made for
                        // its side effect of updating `ecoCardState` before the PHEV watcher
                        // starts.
                        fetchEcoScheduleDetails()
                        initPHEVScheduleTimer(false)
                    }
                }
                else -> {
                    // A vehicle matching neither branch gets an error state with `isMultiDay =
                    // true` and no message resource, and no fetch is started.
                    mutableState.update {
                        it.copy(
                            scheduleStatus = ChargeScheduleStatus.ErrorState(
                                brand = vehicleInfo.brand,
                                isMultiDay = true,
                                errorMessageResId = null
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Creates a schedule covering every day key in `WeekDays.getDayMap()` and uses the current
     * `ecoScheduleDetails` as its time window. Results go to `EcoChargingScheduleCollector`, the
     * same collector that `enableOrDisableMultiDaySchedule` uses.
     */
    private fun createEcoChargingSchedule(isScheduleEnabled: Boolean) {
        viewModelScope.launch(dispatcherProvider.main()) {
            val vehicleInfo = getCurrentVehicleInfo() ?: return@launch
            chargeScheduleUseCase.createMultiDaySchedule(
                isScheduleEnabled = isScheduleEnabled,
                vehicleInfo = vehicleInfo,
                startAndEndTime = ecoScheduleDetails,
                daysOfWeek = WeekDays.getDayMap().keys.toList()
            )
                .flowOn(dispatcherProvider.io)
                .collect(EcoChargingScheduleCollector(this@ChargeScheduleViewModel))
        }
    }

    private fun deleteEcoChargingSchedule() {
        viewModelScope.launch(dispatcherProvider.main()) {
            val vehicleInfo = getCurrentVehicleInfo() ?: return@launch
            // An empty `settingsId` is sent when no list model has supplied `ecoScheduleInfo` yet.
            val settingsId = ecoScheduleInfo?.settingsId ?: ""
            chargeScheduleUseCase.deleteMultiDaySchedule(settingsId, vehicleInfo)
                .flowOn(dispatcherProvider.io)
                .collect(DeleteEcoChargingScheduleCollector(this@ChargeScheduleViewModel))
        }
    }

    /**
     * Marks the shared result as `Loading` before fetching; the watchers ignore that value, so
     * this write does not trigger them again. A null model from the flow is skipped and leaves the
     * state unchanged.
     */
    internal fun fetchEVVehicleInfoFromAPI(vehicleInfo: VehicleInfo) {
        viewModelScope.launch(dispatcherProvider.main()) {
            sharedDataSource.setApiResult(ApiResult.Loading)
            chargeScheduleUseCase.fetchEVVechicleInfo(
                isChargeManagementFlow = isChargeManagementFlow,
                vehicleInfo = vehicleInfo
            )
                .flowOn(dispatcherProvider.io)
                .collect { phevScheduleModel ->
                    phevScheduleModel?.let { applyPhevSchedule(vehicleInfo.brand, it) }
                }
        }
    }

    /**
     * Polls the multi-day status. `onPending` calls this method again with the same `startTime`,
     * so every retry passes the first attempt's time to `collectWithTimeout`. When it reports a
     * timeout, the code falls back to `fetchEVVehicleInfoFromAPI` for the same vehicle.
     */
    internal fun fetchMultiDayScheduleStatusFromAPI(
        startTime: Long,
        appRequestNo: String,
        vehicleInfo: VehicleInfo,
        ecoStartAndEndTime: List<String>
    ) {
        viewModelScope.launch(dispatcherProvider.main()) {
            sharedDataSource.setApiResult(ApiResult.Loading)

            val flow = chargeScheduleUseCase.fetchMultiDayScheduleStatus(
                isChargeManagementFlow = isChargeManagementFlow,
                appRequestNo = appRequestNo,
                ecoStartAndEndTime = ecoStartAndEndTime,
                vehicleInfo = vehicleInfo
            )
                .flowOn(dispatcherProvider.io)

            collectWithTimeout(
                flow = flow,
                startTime = startTime,
                onPending = {
                    fetchMultiDayScheduleStatusFromAPI(startTime, appRequestNo, vehicleInfo, ecoStartAndEndTime)
                },
                onTimeout = { fetchEVVehicleInfoFromAPI(vehicleInfo) },
                onSuccess = { scheduleModel -> applyMultiDaySchedule(vehicleInfo.brand, scheduleModel) }
            )
        }
    }

    /**
     * Polls after a real-time status request, reading the current `ecoScheduleDetails` field
     * instead of taking a parameter. A retry keeps the original `startTime` and request number. A
     * timeout only clears `isLoading` and leaves `scheduleStatus` as it was.
     */
    internal fun fetchRealTimeChargeInfoForMultiDaySchedule(
        startTime: Long,
        appRequestNo: String
    ) {
        viewModelScope.launch(dispatcherProvider.main()) {
            val vehicleInfo = getCurrentVehicleInfo() ?: return@launch

            val flow = chargeScheduleUseCase.fetchEVVehicleRealTimeStatusForMultiDaySchedule(
                isChargeManagementFlow = isChargeManagementFlow,
                appRequestNo = appRequestNo,
                ecoStartAndEndTime = ecoScheduleDetails,
                vehicleInfo = vehicleInfo
            )
                .flowOn(dispatcherProvider.io)

            collectWithTimeout(
                flow = flow,
                startTime = startTime,
                onPending = { fetchRealTimeChargeInfoForMultiDaySchedule(startTime, appRequestNo) },
                onTimeout = { mutableState.update { it.copy(isLoading = false) } },
                onSuccess = { scheduleModel -> applyMultiDaySchedule(vehicleInfo.brand, scheduleModel) }
            )
        }
    }

    internal fun applyMultiDaySchedule(
        vehicleBrand: String,
        multiDayScheduleUIModel: MultiDayScheduleModel
    ) {
        // Cancels the watcher before writing state, so a later non-`Loading` shared result cannot
        // start another status fetch.
        scheduleJob?.cancel()

        when (multiDayScheduleUIModel) {

            is MultiDayScheduleModel.ListMultiDayScheduleModel -> {
                // Kept so that a later eco delete can send this schedule's `settingsId`.
                ecoScheduleInfo = multiDayScheduleUIModel.ecoScheduleObj
                mutableState.update {
                    it.copy(
                        scheduleStatus = ChargeScheduleStatus.MultiDayLoaded(
                            brand = vehicleBrand,
                            data = multiDayScheduleUIModel
                        )
                    )
                }
            }

            is MultiDayScheduleModel.EmptyMultiDaySchedule -> {
                // An empty schedule is shown as a multi-day error, with the model's `message` used
                // as the error resource id.
                mutableState.update {
                    it.copy(
                        scheduleStatus = ChargeScheduleStatus.ErrorState(
                            brand = vehicleBrand,
                            isMultiDay = true,
                            errorMessageResId = multiDayScheduleUIModel.message
                        )
                    )
                }
            }
        }
    }

    // Suspends until the eco schedule collector hands back the start and end times.
    internal suspend fun fetchEcoScheduleDetails(): List<String> = suspendCoroutine { continuation ->
        viewModelScope.launch(dispatcherProvider.main()) {
            // Marks the eco card as loading before the request. If no vehicle is selected, the
            // coroutine then returns and the card stays in the loading state.
            mutableState.update {
                it.copy(ecoCardState = EcoCardState.Loading)
            }
            val vehicleInfo = getCurrentVehicleInfo() ?: return@launch
            val vin = vehicleInfo.vin

            chargeScheduleUseCase.fetchEcoScheduleDetails(vin)
                .flowOn(dispatcherProvider.io)
                .collect { ecoSchedule ->
                    // the eco card shows the schedule (none: it stays empty)
                    mutableState.update { it.copy(ecoCardState = ecoSchedule?.let { schedule -> EcoCardState.EcoCardOptInState(schedule) }) }
                    // Example: a schedule with a start time and a null end time resumes with a
                    // one-element list, and a null schedule resumes with an empty list.
                    continuation.resume(listOfNotNull(ecoSchedule?.startTime, ecoSchedule?.endTime))
                }
        }
    }

    /**
     * Polls the PHEV real-time status the same way as the multi-day version: retries reuse
     * `startTime` and the request number, and a timeout only clears `isLoading`.
     */
    internal fun fetchRealTimeChargeInfoForPHEV(startTime: Long, appRequestNo: String) {
        viewModelScope.launch(dispatcherProvider.main()) {
            val vehicleInfo = getCurrentVehicleInfo() ?: return@launch

            val flow = chargeScheduleUseCase.fetchEVVehicleRealTimeStatusForPHEV(
                isChargeManagementFlow = isChargeManagementFlow,
                appRequestNo = appRequestNo,
                vehicleInfo = vehicleInfo
            )
                .flowOn(dispatcherProvider.io)

            collectWithTimeout(
                flow = flow,
                startTime = startTime,
                onPending = { fetchRealTimeChargeInfoForPHEV(startTime, appRequestNo) },
                onTimeout = { mutableState.update { it.copy(isLoading = false) } },
                onSuccess = { scheduleModel -> applyPhevSchedule(vehicleInfo.brand, scheduleModel) }
            )
        }
    }

    internal fun applyPhevSchedule(
        vehicleBrand: String,
        phevScheduleUIModel: PHEVScheduleModel
    ) {
        // The watcher is cancelled even when the role check below then skips the state update.
        scheduleJob?.cancel()

        // The result is applied only when the check returns exactly false; a null result (no
        // vehicle selected) also leaves the state unchanged.
        if (isPrimaryButNotRemoteUser() == false) {
            when (phevScheduleUIModel) {

                is PHEVScheduleModel.PHEVScheduleSuccessModel -> {
                    // Both branches clear `isLoading`, which the PHEV path set in
                    // `initChargeSchedule` or `refreshLastUpdatedData`.
                    mutableState.update {
                        it.copy(
                            isLoading = false,
                            scheduleStatus = ChargeScheduleStatus.PHEVScheduleState(
                                data = phevScheduleUIModel
                            )
                        )
                    }
                }

                is PHEVScheduleModel.PHEVScheduleErrorModel -> {
                    mutableState.update {
                        it.copy(
                            isLoading = false,
                            scheduleStatus = ChargeScheduleStatus.ErrorState(
                                brand = vehicleBrand,
                                isMultiDay = false,
                                errorMessageResId = phevScheduleUIModel.errorMessageRes
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Stores the flag for later fetches, then watches the shared result flow. Each value other
     * than `Loading` triggers `fetchEVVehicleInfoFromAPI`, which itself sets the flow back to
     * `Loading`.
     */
    private fun initPHEVScheduleTimer(isChargeManagementFlow: Boolean = false) {
        this.isChargeManagementFlow = isChargeManagementFlow
        scheduleJob = viewModelScope.launch(dispatcherProvider.main()) {
            val vehicleInfo = getCurrentVehicleInfo() ?: return@launch
            sharedDataSource.getApiResultFlow()
                .collect { result ->
                    if (result != ApiResult.Loading) {
                        fetchEVVehicleInfoFromAPI(vehicleInfo)
                    }
                }
        }
    }

    /**
     * Same pattern as the PHEV watcher, except that each non-`Loading` shared result triggers a
     * multi-day status fetch with the given start time, request number and eco window.
     */
    internal fun initMultiDaySchedule(
        startTime: Long,
        appRequestNo: String = "",
        isChargeManagementFlow: Boolean,
        ecoStartAndEndTime: List<String> = emptyList()
    ) {
        this.isChargeManagementFlow = isChargeManagementFlow
        scheduleJob = viewModelScope.launch(dispatcherProvider.main()) {
            val vehicleInfo = getCurrentVehicleInfo() ?: return@launch
            sharedDataSource.getApiResultFlow()
                .collect { result ->
                    if (result != ApiResult.Loading) {
                        fetchMultiDayScheduleStatusFromAPI(startTime, appRequestNo, vehicleInfo, ecoStartAndEndTime)
                    }
                }
        }
    }

    /**
     * Each preference read is wrapped in a one-value flow so that `catch` can turn a thrown
     * exception into 0. The two counters load in separate coroutines, so one failing does not
     * block the other.
     */
    private fun loadVisitCount() {
        viewModelScope.launch {
            flow { emit(oneAppPreferenceModel.getMultiDayScheduleVisitCount()) }
                .catch { emit(0) }
                .collect { multiDayVisitCounter.value = it }
        }

        viewModelScope.launch {
            flow { emit(oneAppPreferenceModel.getPhevScheduleVisitCount()) }
                .catch { emit(0) }
                .collect { phevVisitCounter.value = it }
        }
    }

    /**
     * Clears the shared result first, then shows a full-screen `Loading` status for multi-day or
     * the `isLoading` flag for PHEV. It posts a real-time status request and polls with the
     * returned request number, where null becomes an empty string. The polling start time is taken
     * only when the number arrives.
     */
    fun refreshLastUpdatedData(isMultiDayRefresh: Boolean = false) {
        viewModelScope.launch(dispatcherProvider.main()) {
            sharedDataSource.clearApiResult()
            if (isMultiDayRefresh) {
                mutableState.update {
                    it.copy(scheduleStatus = ChargeScheduleStatus.Loading)
                }
            } else {
                mutableState.update {
                    it.copy(isLoading = true)
                }
            }
            val currentVehicleInfo = getCurrentVehicleInfo() ?: return@launch
            chargeScheduleUseCase.postEVVehicleRealTimeStatus(
                vehicleInfo = currentVehicleInfo
            )
                .flowOn(dispatcherProvider.io)
                .collect { requestNo ->
                    val appRequestNo = requestNo.orEmpty()
                    if (isMultiDayRefresh) {
                        fetchRealTimeChargeInfoForMultiDaySchedule(System.currentTimeMillis(), appRequestNo)
                    } else {
                        fetchRealTimeChargeInfoForPHEV(System.currentTimeMillis(), appRequestNo)
                    }
                }
        }

    }

    /**
     * Resets the screen to `Loading` and reloads the eco times unless this is the charge
     * management flow. It clears the shared result before the new watcher starts, then restarts
     * the multi-day watcher with the given request number.
     */
    fun refreshUI(appRequestNo: String) {
        viewModelScope.launch(dispatcherProvider.main()) {
            mutableState.update {
                it.copy(isLoading = false, scheduleStatus = ChargeScheduleStatus.Loading)
            }
            if (!isChargeManagementFlow) {
                ecoScheduleDetails = async { fetchEcoScheduleDetails() }.await()
            }
            sharedDataSource.clearApiResult()
            initMultiDaySchedule(
                startTime = System.currentTimeMillis(),
                appRequestNo = appRequestNo,
                isChargeManagementFlow = isChargeManagementFlow,
                ecoStartAndEndTime = ecoScheduleDetails
            )

        }
    }

    /**
     * Logs the group event name with a toggle label, shows `Loading`, and sends the updated
     * schedule. The result is handled by the same collector used when an eco schedule is created.
     */
    fun enableOrDisableMultiDaySchedule(isScheduleEnabled: Boolean, selectedSchedule: TimerChargeInfo) {
        analyticsLogger.logEvent(
            AnalyticsEvent.VEHICLE_EV_PUB_CHG_GROUP.eventName,
            "vehicle_ev_eco_charge_toggle"
        )

        viewModelScope.launch(dispatcherProvider.main()) {
            mutableState.update {
                it.copy(scheduleStatus = ChargeScheduleStatus.Loading)
            }
            val vehicleInfo = getCurrentVehicleInfo() ?: return@launch
            chargeScheduleUseCase.updateMultiDaySchedule(isScheduleEnabled, selectedSchedule, vehicleInfo)
                .flowOn(dispatcherProvider.io)
                .collect(EcoChargingScheduleCollector(this@ChargeScheduleViewModel))
        }


    }

    /**
     * Resets both the text and the resource error holders.
     */
    fun clearErrorState() {
        setErrorMessage(null)
        setErrorMessageRes(null)
    }

    /**
     * Saves the eco preference with an empty settings id. On each emission, an enabled preference
     * creates the multi-day eco schedule from the current `ecoScheduleDetails`, and a disabled one
     * deletes the schedule identified by `ecoScheduleInfo`.
     */
    fun saveEcoScheduleDetails(isEcoScheduleEnabled: Boolean) {
        viewModelScope.launch(dispatcherProvider.main()) {
            mutableState.update {
                it.copy(isLoading = true)
            }

            val vehicleInfo = getCurrentVehicleInfo() ?: return@launch
            val vin = vehicleInfo.vin

            chargeScheduleUseCase.saveEcoScheduleDetails(
                vin = vin,
                isEcoScheduleEnabled = isEcoScheduleEnabled,
                settingsId = ""
            )
                .flowOn(dispatcherProvider.io)
                .collect {
                    if (isEcoScheduleEnabled) {
                        createEcoChargingSchedule(isEcoScheduleEnabled)
                    } else {
                        deleteEcoChargingSchedule()
                    }
                }
        }


    }


    /**
     * This setter and the getters below are the only access to the private error state holders.
     */
    fun setErrorMessage(message: String?) {
        errorMessage.value = message
    }

    fun setErrorMessageRes(messageRes: Int?) {
        errorMessageRes.value = messageRes
    }

    fun getErrorMessage(): String? {
        return errorMessage.value
    }

    fun getErrorMessageRes(): Int? {
        return errorMessageRes.value
    }
}
