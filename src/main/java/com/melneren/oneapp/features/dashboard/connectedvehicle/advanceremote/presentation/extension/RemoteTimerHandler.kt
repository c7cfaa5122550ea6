/*
 * Runs the engine-run countdown for the remote command list. startCountDownTimer parses an "mm:ss"
 * string, starts a TimerTickHandler and turns the EngineStart item into a stop button that shows a
 * timer. stopTimer cancels the status fetch job and the timer, clears the message and turns that
 * item back into EngineStart. Both launch in viewModelScope, share the view model's
 * countDownTimer, remoteItems and uiState, republish the list as RemoteUiStates.Loaded, and log
 * exceptions rather than rethrow them.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.extension

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.application.RemoteUiStates
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteCommandType
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.AdvanceRemoteViewModel

import resources.AppStrings

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import r9.TimeFormatter

import app.sdk.logging.AppLogger

import java.util.concurrent.TimeUnit

internal fun AdvanceRemoteViewModel.startCountDownTimer(timer: String) = viewModelScope.launch {
    if (timer.contains(":") && timer.first().toString().isNotEmpty()
        && timer.last().toString().isNotEmpty()
    ) {
        try {
            // Minutes come from before the first colon and seconds from after the last, e.g.
            // "05:30" gives 300000 + 30000 = 330000 ms; a non-numeric part throws into the catch
            // below, so no timer starts.
            val timeInMilliSeconds: Long = TimeUnit.MINUTES.toMillis(
                timer.split(":").first().toLong(),
            ) + TimeUnit.SECONDS.toMillis(
                timer.split(":").last().toLong(),
            )

            val remainingTimeMs = mutableStateOf(timeInMilliSeconds)
            //Initial display timer state
            val timerText = mutableStateOf(TimeFormatter.format(remainingTimeMs.value))

            // The started timer is kept in countDownTimer so stopTimer can cancel it; it ticks
            // every shortDelayMs.
            countDownTimer = TimerTickHandler(
                timerText = timerText,
                remainingTimeMs = remainingTimeMs,
                viewModel = this@startCountDownTimer,
                millisInFuture = remainingTimeMs.value,
                countDownInterval = shortDelayMs,
            ).start()

            //Making button either clickable or not-clickable once timer is idle
            remoteItems.update {
                // Items are changed in place inside map; its result is dropped and apply hands
                // back the same list.
                remoteItems.value.apply {
                    map {
                        if (it.remoteCommandType == RemoteCommandType.EngineStart) {
                            it.showProgress = false
                            it.showTimer = true
                            it.remoteCommandType = RemoteCommandType.EngineStop
                            it.nameResId = AppStrings.Dashboard_stop_engine
                        } else {
                            it.disableCommand = false
                        }
                        it
                    }
                }
            }
            uiState.value = RemoteUiStates.Loaded(remoteItems)
        } catch (e: Exception) {
            AppLogger.log("REMOTE_TIMER", e.message)
        }
    } else {
        // A string without a colon, including an empty one, skips the timer and calls
        // resetCommandState instead.
        resetCommandState()
    }
}

internal fun AdvanceRemoteViewModel.stopTimer() = viewModelScope.launch {
    try {
        // Cancel any active status fetch job
        fetchStatusJob?.cancel()

        //Making button either clickable or not-clickable once timer is idle
        countDownTimer?.cancel()
        _message.value = ""
        remoteItems.update {
            // toMutableList gives update a new list holding the same item objects, which are then
            // changed in place.
            remoteItems.value.toMutableList().apply {
                map {
                    if (it.remoteCommandType == RemoteCommandType.EngineStop) {
                        it.showProgress = false
                        it.showTimer = false
                        it.disableCommand = false
                        it.remoteCommandType = RemoteCommandType.EngineStart
                        it.nameResId = AppStrings.Dashboard_start_engine
                    } else {
                        it.disableCommand = false
                    }
                    it
                }
            }
        }
        uiState.value = RemoteUiStates.Loaded(remoteItems)
    } catch (e: Exception) {
        AppLogger.log("REMOTE_TIMER", e.message)
    }
}
