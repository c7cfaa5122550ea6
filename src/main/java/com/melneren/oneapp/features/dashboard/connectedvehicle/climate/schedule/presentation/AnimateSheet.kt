package com.melneren.oneapp.features.dashboard.connectedvehicle.climate.schedule.presentation

import androidx.compose.material.ModalBottomSheetState

/**
 * Shows or hides the schedule sheet; suspends for the animation.
 */
suspend fun animateSheet(show: Boolean, sheetState: ModalBottomSheetState) {
    if (show) sheetState.show() else sheetState.hide()
}
