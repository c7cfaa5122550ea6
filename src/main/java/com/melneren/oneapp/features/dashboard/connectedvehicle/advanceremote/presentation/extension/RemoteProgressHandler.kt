package com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.extension

import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.ProgressState
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteCommandType
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteProgress
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.application.AdvanceRemoteUiState
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.AdvanceRemoteViewModel
import resources.AppStrings

/** Logs the button the user pressed, for the commands that the analytics name. */
fun AdvanceRemoteViewModel.onCommandEvent(commandType: RemoteCommandType) {
    when (commandType) {
        RemoteCommandType.DoorLock, RemoteCommandType.REMOTE_DK_LOCK -> AnalyticsEvent.REMOTE_LOCK
        RemoteCommandType.DoorUnlock, RemoteCommandType.REMOTE_DK_UNLOCK -> AnalyticsEvent.REMOTE_UNLOCK
        RemoteCommandType.EngineStart -> AnalyticsEvent.REMOTE_START
        RemoteCommandType.EngineStop -> AnalyticsEvent.REMOTE_STOP
        else -> null
    }?.let { analyticsLogger.logEvent(it) }
}

/** The progress text of a command while it is sent. */
fun commandStringRes(commandType: RemoteCommandType): Int = when (commandType) {
    RemoteCommandType.DoorLock, RemoteCommandType.REMOTE_DK_LOCK -> AppStrings.Dashboard_locking
    RemoteCommandType.DoorUnlock, RemoteCommandType.REMOTE_DK_UNLOCK -> AppStrings.Dashboard_unlocking
    RemoteCommandType.EngineStart -> AppStrings.remote_starting
    RemoteCommandType.EngineStop -> AppStrings.remote_stopping
    else -> AppStrings.remote_connecting
}

fun AdvanceRemoteViewModel.updateProgress(textResId: Int, state: ProgressState, isEngineStop: Boolean = false) {
    _remoteProgress.value = RemoteProgress(state, textResId, isEngineStop)
}

/** Shows the progress of a command just sent; the other commands wait until it ends. */
fun AdvanceRemoteViewModel.showProgress(textResId: Int, state: ProgressState, isEngineStop: Boolean) {
    updateProgress(textResId, state, isEngineStop)
    _commandBlocked.value = true
}

/** The car has taken the command: a spinner waiting on an auto-fix gives way to the progress. */
fun AdvanceRemoteViewModel.startProgress() {
    _loading.value = false
}

/** Clears what the previous command left: its long-press prompt and its refusal. */
fun AdvanceRemoteViewModel.resetCommandState() {
    _longPressPrompt.value = ""
    _uiState.value = AdvanceRemoteUiState.Loading(false)
}

/** Ends an engine command: no progress, no advanced-remote start pending, commands enabled. */
fun AdvanceRemoteViewModel.clearEngineState() {
    applicationData.updateIsStartEngineAdvRemote(false)
    _remoteProgress.value = RemoteProgress(ProgressState.IDLE)
    _commandBlocked.value = false
}

fun AdvanceRemoteViewModel.showSpinnerAndDisableAllCommands() {
    _loading.value = true
    _commandBlocked.value = true
}

fun AdvanceRemoteViewModel.dismissSpinner() {
    _loading.value = false
    _commandBlocked.value = false
}
