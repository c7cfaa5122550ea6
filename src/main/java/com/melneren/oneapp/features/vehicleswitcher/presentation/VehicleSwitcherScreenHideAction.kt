/*
 * Closes the vehicle-switcher modal bottom sheet by calling hide, which suspends until the sheet
 * is fully hidden.
 */
package com.melneren.oneapp.features.vehicleswitcher.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class VehicleSwitcherScreenHideAction(
    private val vehicleSwitcherBottomSheetState: ModalBottomSheetState
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        vehicleSwitcherBottomSheetState.hide()
    }
}
