/*
 * Drives the displayed countdown from Android's CountDownTimer: each tick formats the time left
 * into timerText, stores the raw milliseconds and mirrors the text into the view model's _message;
 * on expiry it calls stopTimer.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.extension

import android.os.CountDownTimer

import androidx.compose.runtime.MutableState

import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.AdvanceRemoteViewModel

import r9.TimeFormatter

/*
* Updating timer state while running the timer
* This makes responsible to update UI
*/
internal class TimerTickHandler(
    private val timerText: MutableState<String>,
    private val remainingTimeMs: MutableState<Long>,
    private val viewModel: AdvanceRemoteViewModel,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(currentTimeLeft: Long) {
        timerText.value = TimeFormatter.format(currentTimeLeft)
        remainingTimeMs.value = currentTimeLeft
        viewModel._message.value = timerText.value
    }

    override fun onFinish() {
        // Reached only when time runs out, because CountDownTimer.cancel does not call onFinish.
        viewModel.stopTimer()
    }
}
