/*
 * Bridges the schedule view model's state to one-off work: starting its load and turning its
 * pending errors into toasts.
 */
package com.melneren.oneapp.features.chargeassist.view.screens.manualschedule

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.melneren.oneapp.features.chargeschedule.application.ChargeScheduleStatus
import com.melneren.oneapp.features.chargeschedule.presentation.ChargeScheduleEvent
import com.melneren.oneapp.features.chargeschedule.presentation.ChargeScheduleUiState
import com.melneren.oneapp.features.chargeschedule.presentation.ChargeScheduleViewModel
import com.melneren.oneapp.features.core.util.ToastUtil

/** The schedule screen without charge assist: it loads the schedule when new, and shows the view model's messages once. */
@Composable
fun ManualScheduleStateEffects(uiState: ChargeScheduleUiState, context: Context, viewModel: ChargeScheduleViewModel) {
    // Restarts only when the status changes, and Init is sent only while the status is Init.
    LaunchedEffect(uiState.scheduleStatus) {
        if (uiState.scheduleStatus is ChargeScheduleStatus.Init) viewModel.onEvent(ChargeScheduleEvent.Init)
    }
    val message = viewModel.getErrorMessage()
    val messageRes = viewModel.getErrorMessageRes()
    // Reruns only when either value changes, so recomposition alone repeats no toast. On first
    // composition it still runs and clears, even with both values null.
    LaunchedEffect(message, messageRes) {
        message?.let { ToastUtil.showToast(context, it) }
        messageRes?.let { ToastUtil.showToast(context, context.getString(it)) }
        viewModel.clearErrorState()
    }
}
