/*
 * Calls hide on the supplied vehicle-switcher modal bottom sheet state, so the caller resumes only
 * once the sheet has closed.
 */
package com.melneren.oneapp.features.vehicleswitcher.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class VehicleSwitcherScreenLauncher(
    private val vehicleSwitcherBottomSheetState: ModalBottomSheetState
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        vehicleSwitcherBottomSheetState.hide()
    }
}
