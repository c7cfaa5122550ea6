/*
 * Builds a callback that, when invoked, closes the bottom sheet and then resets the view model's
 * climate state through the imported resetClimateState extension.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.climate.schedule.presentation

import androidx.compose.material.ModalBottomSheetState
import com.melneren.oneapp.features.dashboard.connectedvehicle.climate.ClimateViewModel
import com.melneren.oneapp.features.dashboard.connectedvehicle.climate.resetClimateState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun hideSheetAndResetClimate(
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    viewModel: ClimateViewModel,
): () -> Unit  = {
    coroutineScope.launch {
        // The reset waits for hide to finish because both steps run in order within one coroutine.
        sheetState.hide()
        viewModel.resetClimateState()
    }
}
