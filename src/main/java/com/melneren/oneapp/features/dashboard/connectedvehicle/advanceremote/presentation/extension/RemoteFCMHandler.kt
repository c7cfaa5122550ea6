/*
 * Turns remote-command push intents for the selected vehicle into progress, spinner and analytics
 * updates on AdvanceRemoteViewModel. handlePushIntent filters the intent and then branches on its
 * status. A popup-required status sets loading or disables commands, a progress status starts
 * progress at the 75 percent step, and a terminal status marks progress completed and runs cleanup
 * chosen by command type. Both progress updates take their label from resolveRemoteStatusResId,
 * which maps the command string and tailgate capability to a string resource.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.extension

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.ProgressState
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteCommandType
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.AdvanceRemoteViewModel
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.utils.RemoteCommandAutoFix
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.utils.RemoteCommandStatus
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.utils.RemoteFCMStatus
import resources.AppStrings
import app.sdk.logging.AppLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun AdvanceRemoteViewModel.handlePushIntent(intent: Intent) {
    AppLogger.info("REMOTE", "Received push intent with action: ${intent.action}")
    val vin = intent.getStringExtra("vin") ?: ""
    val status = intent.getStringExtra("status") ?: ""
    val category = intent.getStringExtra("category") ?: ""
    // All three checks must pass. When no vehicle is selected the right side is null, which a
    // non-null vin never equals, so the intent is dropped.
    if (vin == selectedVehicle?.vin && status.isNotEmpty() && category == "RemoteCommand") {
        // Only the silence action is handled; a matching payload under any other action is
        // ignored.
        if ("com.melneren.oneapp.REMOTE_SILENCE_ACTION" == intent.action) {
            var remoteCommandType: String = ""
            intent.getStringExtra("remoteCommandType")?.let { remoteCommandType = it }
            if (status == RemoteFCMStatus.REMOTE_STATUS_POPUP_REQUIRED.status) {
                // getIntExtra returns -1 when the extra is absent, and an id that matches neither
                // autofix value leaves state untouched.
                val autoFixPopupId: Int = intent.getIntExtra("autoFixPopupId", -1)
                if (autoFixPopupId == RemoteCommandAutoFix.SHOW_POPUP.id) {
                    _loading.value = true
                } else if (autoFixPopupId == RemoteCommandAutoFix.SHOW_SPINNER_AND_DISABLE_ALL_COMMANDS.id) {
                    showSpinnerAndDisableAllCommands()
                }
            } else if (status == RemoteFCMStatus.REMOTE_STATUS_PROGRESS.status) {
                // Progress is started and then set straight to the IN_PROGRESS_75 step; the third
                // argument is true only for the two engine-stop command strings.
                startProgress()
                updateProgress(
                    resolveRemoteStatusResId(
                        remoteCommandType,
                        selectedVehicle?.isTailgateLockUnlockCapable
                    ),
                    ProgressState.IN_PROGRESS_75,
                    remoteCommandType == RemoteCommandStatus.ENGINE_STOP_1.command || remoteCommandType == RemoteCommandStatus.ENGINE_STOP_2.command
                )
            } else if (status == RemoteFCMStatus.REMOTE_STATUS_COMPLETED.status || status == RemoteFCMStatus.REMOTE_STATUS_ERRORS.status || status == RemoteFCMStatus.REMOTE_STATUS_TIMEOUT.status || status == RemoteFCMStatus.REMOTE_STATUS_TERMINATED.status || status == RemoteFCMStatus.REMOTE_STATUS_INTERRUPTED.status
            ) {
                // Five terminal statuses share this path, so errors, timeouts, terminations and
                // interruptions also end with progress marked COMPLETED.
                applicationData.updateThreeDShortActionStatus(false)
                // The third argument keeps its default value here.
                updateProgress(
                    resolveRemoteStatusResId(
                        remoteCommandType,
                        selectedVehicle?.isTailgateLockUnlockCapable
                    ),
                    ProgressState.COMPLETED
                )
                // The success event is sent only for a COMPLETED status and only after a 4000 ms
                // delay in viewModelScope, so clearing the view model first cancels it;
                // resetEngineStatus runs at once for every terminal status.
                if (remoteCommandType == RemoteCommandStatus.ENGINE_START_1.command || remoteCommandType == RemoteCommandStatus.ENGINE_START_2.command) {
                    if (status == RemoteFCMStatus.REMOTE_STATUS_COMPLETED.status) {
                        viewModelScope.launch {
                            delay(4000)
                            engageEvent("remote_start_success")
                        }
                    }
                    resetEngineStatus(RemoteCommandType.EngineStart)
                } else if (remoteCommandType == RemoteCommandStatus.ENGINE_STOP_1.command || remoteCommandType == RemoteCommandStatus.ENGINE_STOP_2.command) {
                    resetEngineStatus(RemoteCommandType.EngineStop)
                } else if (remoteCommandType == RemoteCommandStatus.DOOR_LOCK_1.command || remoteCommandType == RemoteCommandStatus.DOOR_LOCK_2.command) {
                    // Any pending send job is cancelled before the spinner is dismissed; the safe
                    // call skips this when no job exists.
                    sendRequestJob?.cancel()
                    if (status == RemoteFCMStatus.REMOTE_STATUS_COMPLETED.status) {
                        viewModelScope.launch {
                            delay(4000)
                            engageEvent("remote_lock_success")
                        }
                    }
                    dismissSpinner()
                } else if (remoteCommandType == RemoteCommandStatus.DOOR_UNLOCK_1.command || remoteCommandType == RemoteCommandStatus.DOOR_UNLOCK_2.command) {
                    sendRequestJob?.cancel()
                    if (status == RemoteFCMStatus.REMOTE_STATUS_COMPLETED.status) {
                        viewModelScope.launch {
                            delay(4000)
                            engageEvent("remote_unlock_success")
                        }
                    }
                    dismissSpinner()
                } else {
                    // Trunk, hazard, horn, lights, buzzer and unrecognised commands get no success
                    // event, only the job cancel and the spinner dismissal.
                    sendRequestJob?.cancel()
                    dismissSpinner()
                }
            }
        }
    }
}

/**
 * Maps a command string to the label shown while it runs by checking the enum command values in
 * order, with the first match winning; for example, an unrecognised string falls through to
 * remote_connecting.
 */
fun resolveRemoteStatusResId(
    commandType: String,
    tailgateLockUnlockCapable: Boolean?,
): Int {
    return when {
        commandType == RemoteCommandStatus.ENGINE_START_1.command || commandType == RemoteCommandStatus.ENGINE_START_2.command -> AppStrings.remote_starting

        commandType == RemoteCommandStatus.ENGINE_STOP_1.command || commandType == RemoteCommandStatus.ENGINE_STOP_2.command -> AppStrings.remote_stopping

        commandType == RemoteCommandStatus.DOOR_LOCK_1.command || commandType == RemoteCommandStatus.DOOR_LOCK_2.command -> AppStrings.Dashboard_locking

        commandType == RemoteCommandStatus.DOOR_UNLOCK_1.command || commandType == RemoteCommandStatus.DOOR_UNLOCK_2.command -> AppStrings.Dashboard_unlocking

        // Only an explicit true picks the tailgate label; a null capability, as when no vehicle is
        // selected, gives the trunk label.
        commandType == RemoteCommandStatus.TRUNK_LOCK.command -> if ((tailgateLockUnlockCapable == true)) AppStrings.tailgate_locking else AppStrings.trunk_locking
        commandType == RemoteCommandStatus.TRUNK_UNLOCK.command -> if ((tailgateLockUnlockCapable == true)) AppStrings.tailgate_un_locking else AppStrings.trunk_un_locking

        commandType == RemoteCommandStatus.HAZARD_ON_1.command || commandType == RemoteCommandStatus.HAZARD_ON_2.command -> AppStrings.hazards_on
        commandType == RemoteCommandStatus.HORN_ON.command -> AppStrings.horn_on
        commandType == RemoteCommandStatus.LIGHTS_ON.command -> AppStrings.lights_on
        commandType == RemoteCommandStatus.BUZZER_ON.command || commandType == RemoteCommandStatus.BUZZER_ON_2.command -> AppStrings.buzzer_on

        else -> AppStrings.remote_connecting
    }
}
