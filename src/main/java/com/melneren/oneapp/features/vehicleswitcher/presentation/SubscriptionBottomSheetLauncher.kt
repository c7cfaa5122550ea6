/*
 * Hides the modal bottom sheet tracked by a BottomSheetController, but only if it is currently
 * visible.
 */
package com.melneren.oneapp.features.vehicleswitcher.presentation

import com.melneren.oneapp.features.core.util.BottomSheetController
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class SubscriptionBottomSheetLauncher(
    private val bottomSheetState: BottomSheetController
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        // Reads the controller's current state and casts it, so a value of any other type throws
        // ClassCastException.
        val state = bottomSheetState.stateFlow().value as ModalBottomSheetState
        if (state.isVisible) {
            state.hide()
        }
    }
}
