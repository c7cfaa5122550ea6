/*
 * Builds a callback that, when invoked, closes the bottom sheet and then clears the view model's
 * schedule inside a launched coroutine.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.climate.schedule.presentation

import androidx.compose.material.ModalBottomSheetState
import com.melneren.oneapp.features.dashboard.connectedvehicle.climate.ClimateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun hideSheetAndClearSchedule(
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    viewModel: ClimateViewModel,
): () -> Unit = {
    coroutineScope.launch {
        // hide suspends until the sheet is hidden, so clearing always follows it.
        sheetState.hide()
        viewModel.clearSchedule()
    }
}
