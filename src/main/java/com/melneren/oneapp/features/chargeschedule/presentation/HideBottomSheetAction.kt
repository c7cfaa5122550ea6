/*
 * A suspending block, given to launch, that hides the given modal bottom sheet and suspends until
 * the hide finishes.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

class HideBottomSheetAction(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
