/*
 * Builds a suspend callback that launches a coroutine to show or hide the sheet according to its
 * flag, and returns without waiting for the animation to finish.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.climate.schedule.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun scheduleSheetToggle(
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
): suspend (Boolean) -> Unit = { show ->
    coroutineScope.launch { animateSheet(show, sheetState) }
}
