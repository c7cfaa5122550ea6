/*
 * Hides the supplied vehicle-switcher modal bottom sheet, suspending the caller until the hide
 * animation finishes.
 */
package com.melneren.oneapp.features.vehicleswitcher.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class SwipeIconHideAction(
    private val vehicleSwitcherBottomSheetState: ModalBottomSheetState
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        vehicleSwitcherBottomSheetState.hide()
    }
}
