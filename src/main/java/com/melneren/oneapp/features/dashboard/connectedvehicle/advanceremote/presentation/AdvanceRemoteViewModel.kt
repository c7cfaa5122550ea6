/*
 * Drives a connected-vehicle remote-command screen: it follows the app's selected vehicle, loads
 * that vehicle's command list into remoteItems, and publishes screen state, progress and flags
 * through read-only StateFlows backed by mutable flows. UI input arrives through handleEvent,
 * which may send a command, emit a navigation event on eventFlow, check the digital key state, or
 * set a long-press prompt. Sending a command shows progress, calls the use case, and on success
 * either polls the engine status (engine commands) or clears progress after a delay (other
 * commands). The polling, sending and status-fetch jobs live in fields so that a newer run can
 * cancel or skip an older one, and onCleared stops all of them along with the countdown timer.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.application.AdvanceRemoteUiState
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.application.RemoteUiStates
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.application.AdvanceRemoteUseCase
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.ProgressState
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteCommandType
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteItem
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteProgress
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.extension.clearEngineState
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.extension.commandStringRes
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.extension.onCommandEvent
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.extension.resetCommandState
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.extension.showProgress
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.extension.startCountDownTimer
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.extension.stopTimer
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.extension.updateProgress
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application.DigitalKeyDownloadLogic
import com.melneren.oneapp.model.remote.EngineStatusPayload
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.ApiResultNew
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import com.melneren.oneapp.ui.BaseFragmentViewModel
import resources.AppStrings
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.melneren.oneapp.analytics.AnalyticsLogger
import apptentive.ApptentiveService

/**
 * The `ApptentiveService by apptentiveService` clause makes this view model implement that
 * interface by forwarding every member to the injected instance.
 */
class AdvanceRemoteViewModel(
    private val advanceRemoteUseCase: AdvanceRemoteUseCase,
    private val digitalKeyDownloadLogic: DigitalKeyDownloadLogic,
    val applicationData: ApplicationData,
    val analyticsLogger: AnalyticsLogger,
    private val oneAppPreferenceModel: OneAppPreferenceModel,
    private val apptentiveService: ApptentiveService,
) : BaseFragmentViewModel(), ApptentiveService by apptentiveService {

    /** The vehicle whose commands are shown; set by the selected-vehicle collector, from its first emission on. */
    var selectedVehicle: VehicleInfo? = null

    /**
     * Starts as Initial. Every path below writes a whole new state object, so only the latest
     * screen state is kept.
     */
    val _uiState = MutableStateFlow<AdvanceRemoteUiState>(AdvanceRemoteUiState.Initial)

    /** The buttons after the engine countdown has started or stopped; null before. */
    val uiState = MutableStateFlow<RemoteUiStates?>(null)
    /**
     * Read-only view of _uiState for collectors; writes go through _uiState.
     */
    val uiStateFlow: StateFlow<AdvanceRemoteUiState> = _uiState.asStateFlow()

    /**
     * Starts empty and is replaced as a whole by getRemoteCommands. The private setter stops other
     * classes from swapping the flow object, but they can still assign its value.
     */
    var remoteItems = MutableStateFlow<List<RemoteItem>>(mutableListOf())
        private set

    /**
     * Holds the status-polling loop started after an engine command. It is cancelled when the
     * vehicle changes, before a new loop starts, by resetEngineStatus, once an engine-start status
     * arrives, and in onCleared.
     */
    var fetchStatusJob: Job? = null
        private set

    /**
     * Holds the delayed progress reset for non-engine commands. Each successful non-engine send
     * assigns a new job here, and onCleared cancels the one it holds.
     */
    var sendRequestJob: Job? = null
        private set

    /**
     * Guards fetchEngineStatus: a new status collection is launched only when this is null or no
     * longer active, so at most one runs at a time.
     */
    private var engineStatusJob: Job? = null

    /**
     * Engine start countdown timer
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Short delay in milliseconds
     */
    val shortDelayMs = 1000L

    /**
     * Specifies time to wait between polling Api /status
     */
    private val pollIntervalMs = 20000L

    /**
     * Specifies time to wait before removing the progress animation
     */
    private val resendDelayMs = 10000L

    /**
     * Specifies time to wait before removing the progress animation after an engine command
     */
    private val progressTimeoutMs = 20000L

    /**
     * Specifies no of times the Api /status will be called after sending request
     */
    private val retryCount = 4

    val _message = MutableStateFlow("")
    val messageFlow: StateFlow<String> = _message.asStateFlow()

    val _loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loading.asStateFlow()

    val _longPressPrompt = MutableStateFlow("")
    val longPressPromptFlow: StateFlow<String> = _longPressPrompt.asStateFlow()

    private val _commandInProgress = MutableStateFlow(false)
    val commandInProgressFlow: StateFlow<Boolean> = _commandInProgress.asStateFlow()

    private val _shareAvailable = MutableStateFlow(false)
    val shareAvailableFlow: StateFlow<Boolean> = _shareAvailable.asStateFlow()

    private val _commandEnabled = MutableStateFlow(false)
    val commandEnabledFlow: StateFlow<Boolean> = _commandEnabled.asStateFlow()

    val _commandBlocked = MutableStateFlow(false)
    val commandBlockedFlow: StateFlow<Boolean> = _commandBlocked.asStateFlow()


    val _remoteProgress = MutableStateFlow(RemoteProgress(progressState = ProgressState.IDLE))
    val remoteProgressFlow: StateFlow<RemoteProgress> = _remoteProgress.asStateFlow()

    /**
     * Starts at 0 and is changed only through setSnackBarTextId.
     */
    private val _snackBarTextId = MutableStateFlow(0)
    val snackBarTextIdFlow: StateFlow<Int> = _snackBarTextId.asStateFlow()

    /**
     * Written by isCommandBlocked as the negation of the digital key check.
     */
    private val _commandInvalid = MutableStateFlow(false)
    val commandInvalidFlow: StateFlow<Boolean> = _commandInvalid.asStateFlow()
    /**
     * Reads applicationData.selectedVehicle, not this class's selectedVehicle field. Because of
     * the `== true` comparison, a missing vehicle yields false.
     */
    fun isRemoteSharedUser() =
        applicationData.selectedVehicle?.isRemoteSharedUser(oneAppPreferenceModel.userId) == true

    /**
     * Has no replay and no buffer: emit waits for active collectors, and an event emitted while
     * nothing collects eventFlow is dropped.
     */
    private val eventChannel = MutableSharedFlow<AdvanceRemoteEvents>()
    val eventFlow = eventChannel.asSharedFlow()

    init {
        viewModelScope.launch {
            applicationData.selectedVehicleState.collect {

                // The vehicle shown first, then each change of VIN, loads its commands; another
                // emission for the same vehicle is ignored. Sign-out clears the selection (null),
                // which leaves the commands as they are.
                if (it != null && selectedVehicle?.vin != it.vin) {
                    // Set before the load starts so that the next emission's VIN comparison sees
                    // this vehicle.
                    selectedVehicle = it
                    _uiState.value = AdvanceRemoteUiState.Loading(true)
                    updateShareAvailable(it)
                    getRemoteCommands(it)
                    // getRemoteCommands launches its own coroutine and returns at once; the
                    // polling and countdown tied to the previous vehicle are then stopped.
                    fetchStatusJob?.cancel()
                    countDownTimer?.cancel()
                }
            }
        }

    }

    /**
     * Updates whether sharing the remote is available for the vehicle
     *
     * @param vehicleInfo
     */
    private fun updateShareAvailable(vehicleInfo: VehicleInfo) {
        // Example: a vehicle that is not remote-only and has remoteDisplay 7 gets sharing if it is
        // guest-driver capable or remote share is available. Any other remoteDisplay value, or a
        // remote-only user, gives false.
        if (vehicleInfo.isRemoteOnlyUser.not() && vehicleInfo.remoteDisplay == 7) {
            _shareAvailable.value =
                vehicleInfo.isGuestDriverCapable || vehicleInfo.isRemoteShareAvailable
        } else _shareAvailable.value = false
    }

    /**
     * Event triggers from UI
     *
     * @param event
     */
    fun handleEvent(event: AdvanceRemoteEvents) {

        // Only NoDataEvent is acted on; every other event type is ignored.
        when (event) {
            is AdvanceRemoteEvents.NoDataEvent -> {
                // Runs for every NoDataEvent, before the press type is checked.
                onCommandEvent(event.commandType)
                // Long press: Park launches remote park. EngineStart navigates to climate only
                // when climate start applies, and returns. A confirmed DoorLock or DoorUnlock
                // checks the digital key variant, and the boolean result is not used here. Climate
                // navigates. Anything else, including an unconfirmed lock or unlock, shows the
                // prompt.
                if (event.isLongPress) {
                    if (event.commandType == RemoteCommandType.Park) launchRemotePark()
                    else {
                        if (event.commandType == RemoteCommandType.EngineStart && selectedVehicle?.isStartClimateApplicable == true) {
                            event.context?.let { navigateClimateDetail(it) }
                            return
                        }
                        if (event.commandType == RemoteCommandType.DoorLock && event.isConfirmed) isCommandBlocked(
                            RemoteCommandType.REMOTE_DK_LOCK
                        )
                        else if (event.commandType == RemoteCommandType.DoorUnlock && event.isConfirmed) isCommandBlocked(
                            RemoteCommandType.REMOTE_DK_UNLOCK
                        )
                        else if (event.commandType == RemoteCommandType.Climate) event.context?.let {
                            navigateClimateDetail(it)
                        }
                        else {
                            // A null context makes the prompt an empty string.
                            _longPressPrompt.value =
                                event.context?.getString(AppStrings.Dashboard_long_press_prompt)
                                    .orEmpty()
                        }
                    }
                } else if (event.isLongPress.not()) {
                    // Short press: Park does nothing, EngineStart is sent only for vehicles
                    // capable of engine start/stop, Climate does nothing, and every other command
                    // is sent.
                    if (event.commandType == RemoteCommandType.Park) return
                    if (event.commandType == RemoteCommandType.EngineStart) {
                        if (selectedVehicle?.isEStartStopCapable == true) executeRemoteCommand(
                            event.commandType, event.autoFixEnabled
                        )
                    } else if (event.commandType != RemoteCommandType.Climate) executeRemoteCommand(
                        event.commandType, event.autoFixEnabled
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Checks the command against the digital key download state
     *
     * @param rCmd
     */
    private fun isCommandBlocked(rCmd: RemoteCommandType): Boolean {
        // The value from digitalKeyDownloadLogic is returned unchanged and stored negated:
        // isBlocked returning true leaves _commandInvalid false.
        val isCommandEnabled = digitalKeyDownloadLogic.isBlocked(rCmd)
        _commandInvalid.value = !isCommandEnabled //if true --> blocked and else false.
        return isCommandEnabled
    }

    /**
     * Polls the engine status [retryCount] times, waiting [pollIntervalMs] before each call.
     * Cancels any previous polling job.
     *
     * @param commandType
     */
    private fun fetchEngineStatus3TimesInterval(commandType: RemoteCommandType) {
        // Cancelling first keeps a single polling loop when engine commands follow each other.
        fetchStatusJob?.cancel()
        fetchStatusJob = viewModelScope.launch {
            repeat(retryCount) {
                // The wait comes before each call, so with a success at t=0 the polls run at 20,
                // 40, 60 and 80 seconds. Any of them is skipped if the previous status fetch is
                // still active.
                delay(pollIntervalMs)
                fetchEngineStatus(commandType)
            }
        }
    }

    /**
     * Api call/status response for engine sent to view and triggers countdown
     *
     * @param engineResponse
     * @param rCmd
     */
    private fun handleEngineResponse(engineResponse: EngineStatusPayload, rCmd: RemoteCommandType) {
        try {
            // Only an EngineStart response with a non-empty date string, and a selected vehicle,
            // can start the countdown. Every other response clears the engine state.
            if (engineResponse.date.toString().isNotEmpty() && rCmd == RemoteCommandType.EngineStart && selectedVehicle != null) {
                // Stops further polling once a start response has arrived.
                fetchStatusJob?.cancel()
                // An empty countdown string means nothing to count down, so the engine state is
                // cleared instead.
                val str = engineResponse.getEngineCountDownTimer(selectedVehicle!!)
                if (str.isNotEmpty()) {
                    startCountDownTimer(str)
                } else clearEngineState()
            } else clearEngineState()
        } catch (e: Exception) {
            // A failure while reading the response stops the running timer for EngineStop and
            // clears the engine state for any other command.
            if (rCmd == RemoteCommandType.EngineStop) {
                stopTimer()
            } else {
                clearEngineState()
            }
        }
    }

    /**
     * Navigates to climate detail screen
     *
     */
    private fun navigateClimateDetail(context: Context) {

        viewModelScope.launch {
            // Runs in a coroutine because emit suspends until the event is delivered to eventFlow
            // collectors.
            eventChannel.emit(AdvanceRemoteEvents.NavigateClimateDetail)
        }


    }


    /**
     * Api call/status to fetch the engine status from the backend
     *
     * @param commandType
     */
    fun fetchEngineStatus(commandType: RemoteCommandType) {
        // Vehicles without engine start/stop capability make this a no-op.
        if (selectedVehicle?.isEStartStopCapable == true) {
            if (engineStatusJob == null || engineStatusJob?.isActive == false) engineStatusJob =
                viewModelScope.launch {
                    advanceRemoteUseCase.getEngineStatus(selectedVehicle!!)
                        .collect { apiResult: ApiResultNew<EngineStatusPayload?> ->
                            when (apiResult) {
                                is ApiResultNew.Loading -> {}

                                is ApiResultNew.OnSuccess -> {
                                    // The success payload is handled together with the command
                                    // that triggered the fetch.
                                    handleEngineResponse(apiResult.data!!, commandType)
                                }

                                is ApiResultNew.OnException -> {
                                    clearEngineState()
                                }

                                is ApiResultNew.OnReLogin -> {
                                    // A re-login result only shows the 401 toast. Engine state is
                                    // left as it is.
                                    _uiState.value = AdvanceRemoteUiState.ShowToast(
                                        AppStrings.Common_short_api_error_401
                                    )
                                }

                                is ApiResultNew.Idle -> {}
                            }
                        }
                }
        }

    }

    /**
     * Cancels the status polling and fetches the engine status unless a fetch is already running
     *
     * @param commandType
     */
    fun resetEngineStatus(commandType: RemoteCommandType) {
        // Stops the periodic polling, then fetches once. fetchEngineStatus repeats the same
        // active-job check.
        fetchStatusJob?.cancel()
        if (engineStatusJob == null || engineStatusJob?.isActive == false) fetchEngineStatus(
            commandType
        )
    }

    /**
     * Launches the remote park command for the selected vehicle
     *
     */
    private fun launchRemotePark() {
        viewModelScope.launch {
            // The park launch runs only while a vehicle is selected. The vehicle itself is not
            // passed to the use case.
            if (selectedVehicle != null) advanceRemoteUseCase.launchPark()
        }
    }

    /**
     * Fetches the engine status and starts the engine when it is not running
     *
     */
    fun checkEngineStatusAndStartEngine() {
        // Not guarded by engineStatusJob, so it can run alongside fetchEngineStatus. If the status
        // says the engine is running, only the lock status is updated. Otherwise the flags are set
        // and EngineStart is sent without auto-fix.
        viewModelScope.launch {
            advanceRemoteUseCase.getEngineStatus(selectedVehicle!!).collect { apiResult: ApiResultNew<EngineStatusPayload?> ->
                when (apiResult) {
                    is ApiResultNew.Loading -> {

                    }

                    is ApiResultNew.Idle -> {}

                    is ApiResultNew.OnSuccess -> {

                        val engineResponse = apiResult.data
                        try {
                            if (engineResponse?.date.toString()
                                    .isNotEmpty() && engineResponse?.isEngineRunning == true
                            ) {
                                applicationData.updateEngineLockStatus(true)
                            } else {
                                applicationData.updateEngineLockStatus(false)
                                applicationData.updateIsStartEngineAdvRemote(true)
                                // executeRemoteCommand launches its own coroutine, so this
                                // collector continues without waiting for the send.
                                executeRemoteCommand(RemoteCommandType.EngineStart, false)
                            }
                        } catch (e: Exception) {

                        }
                    }

                    is ApiResultNew.OnException -> {

                    }

                    is ApiResultNew.OnReLogin -> {
                        _uiState.value = AdvanceRemoteUiState.ShowToast(
                            AppStrings.Common_short_api_error_401
                        )
                    }
                }
            }
        }
    }


    /**
     * Sends a remote command to the car
     *
     * @param commandType
     * @param autoFixEnabled
     */
    fun executeRemoteCommand(commandType: RemoteCommandType, autoFixEnabled: Boolean) {
        viewModelScope.launch {
            // The last argument is true only for EngineStop.
            showProgress(
                AppStrings.remote_sending,
                ProgressState.STARTED,
                commandType == RemoteCommandType.EngineStop
            )
            // Called after the progress is shown and before the request is sent.
            resetCommandState()
            if (selectedVehicle != null) {
                advanceRemoteUseCase.executeCommand(autoFixEnabled, commandType, selectedVehicle!!)
                    .collect { apiResult: ApiResultNew<Boolean?> ->
                        when (apiResult) {
                            is ApiResultNew.Loading -> {
                                // A Loading result from the send clears the full-screen loading
                                // state; the command progress stays as set above.
                                _uiState.update {
                                    AdvanceRemoteUiState.Loading(false)
                                }
                            }

                            is ApiResultNew.Idle -> {}

                            is ApiResultNew.OnSuccess -> {
                                // For engine commands this suspends the collector for the whole
                                // progress timeout before returning.
                                sendRequestSuccess(commandType)
                            }

                            is ApiResultNew.OnException -> {

                                val e = apiResult.apiException

                                // An exception without a description changes nothing, so the
                                // progress stays until something else clears it.
                                if (e?.error?.description != null) {
                                    _uiState.update {
                                        AdvanceRemoteUiState.ShowRetryOptions(e.error?.description)
                                    }
                                    clearEngineState()
                                }
                            }

                            is ApiResultNew.OnReLogin -> {
                            }
                        }
                    }
            }
        }
    }

    /**
     * Handles a successfully sent command request: engine commands poll the engine status,
     * other commands reset the progress after a delay
     *
     * @param commandType
     */
    suspend fun sendRequestSuccess(commandType: RemoteCommandType) {

        when (commandType) {
            RemoteCommandType.EngineStart, RemoteCommandType.EngineStop -> {
                // Polling runs in its own job and this call returns at once;
                // cancelProgressAfterDelay then suspends the caller. Example: success at t=0
                // resets progress at 20 seconds, alongside the first poll, while polls continue at
                // 40, 60 and 80 seconds.
                fetchEngineStatus3TimesInterval(commandType)
                cancelProgressAfterDelay(commandType)
            }

            else -> {
                // Other commands reset progress in a separate job after 10 seconds, so the caller
                // returns at once.
                sendRequestJob = viewModelScope.launch {
                    delay(resendDelayMs)
                    applicationData.updateThreeDShortActionStatus(false)
                    clearEngineState()
                    updateProgress(
                        commandStringRes(commandType), ProgressState.IDLE
                    )
                }
            }
        }
    }

    /**
     * Removes the progress animation after a fixed delay
     *
     * @param command
     */
    private suspend fun cancelProgressAfterDelay(command: RemoteCommandType) {
        // Suspends the caller rather than starting a job, so it ends early only if the calling
        // coroutine is cancelled.
        delay(progressTimeoutMs)
        applicationData.updateThreeDShortActionStatus(false)
        clearEngineState()
        updateProgress(commandStringRes(command), ProgressState.IDLE)
    }

    /**
     * Fetches all the available remote commands for a vehicle from the backend
     *
     * @param vehicleInfo
     */
    fun getRemoteCommands(vehicleInfo: VehicleInfo?) {
        viewModelScope.launch {
            // A null vehicle loads nothing and leaves remoteItems as it was.
            if (vehicleInfo == null) return@launch
            advanceRemoteUseCase.getRemoteCommands(vehicleInfo).collect {
                when (it) {
                    is ApiResultNew.Loading -> {
                        _uiState.update {
                            AdvanceRemoteUiState.Loading(true)
                        }
                    }

                    is ApiResultNew.OnSuccess -> {

                        // Null data leaves the list unchanged. For a scheduler-capable vehicle the
                        // schedule commands are dropped: [EngineStart, EngineSchedule,
                        // ClimateSchedule] becomes [EngineStart]. Other vehicles keep every item.
                        it.data?.let { data ->
                            remoteItems.value =
                                data.filter { !vehicleInfo.isRemoteSchedulerCapable || (it.remoteCommandType != RemoteCommandType.EngineSchedule && it.remoteCommandType != RemoteCommandType.ClimateSchedule) }
                        }

                        // When isRemoteRequested is false, a successful load leaves the state at
                        // the last Loading value it received.
                        if (vehicleInfo.isRemoteRequested) {
                            _uiState.update {
                                AdvanceRemoteUiState.ShowMessage(
                                    vehicleInfo.isRemoteOnlyUser,
                                    AppStrings.Dashboard_remote_command_prompt
                                )
                            }
                            // Written immediately after ShowMessage, so a collector that reads the
                            // state afterwards finds Loading(false).
                            _uiState.update {
                                AdvanceRemoteUiState.Loading(false)
                            }

                        }
                    }

                    is ApiResultNew.OnException -> {
                        _uiState.update {
                            AdvanceRemoteUiState.Loading(false)
                        }
                        // getNetworkErrorText may return a String or a string resource Int. Any
                        // other result leaves the state at Loading(false).
                        when (val message = getNetworkErrorText(it.apiException?.simpleOiErrorCode)) {
                            is String -> _uiState.update {
                                AdvanceRemoteUiState.ShowToast(message)
                            }

                            is Int -> _uiState.update {
                                AdvanceRemoteUiState.ShowToast(message)
                            }
                        }

                    }

                    is ApiResultNew.OnReLogin -> {
                        _uiState.update {
                            AdvanceRemoteUiState.ShowToast(
                                AppStrings.Common_short_api_error_401
                            )
                        }
                    }

                    is ApiResultNew.Idle -> {
                        // An Idle result also ends the loading state.
                        _uiState.update {
                            AdvanceRemoteUiState.Loading(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Set the text to be used in the snackbar
     *
     * @param snackBarText
     */
    fun setSnackBarTextId(snackBarText: Int) {
        _snackBarTextId.value = snackBarText
    }

    /**
     * The framework cancels viewModelScope when the view model is cleared, but the CountDownTimer
     * does not belong to that scope, so it must be cancelled explicitly here.
     */
    override fun onCleared() {
        super.onCleared()
        fetchStatusJob?.cancel()
        sendRequestJob?.cancel()
        engineStatusJob?.cancel()
        countDownTimer?.cancel()
    }
}
