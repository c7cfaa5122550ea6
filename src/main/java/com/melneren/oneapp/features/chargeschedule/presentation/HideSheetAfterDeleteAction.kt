/*
 * A suspending block launched by the delete handler that hides the bottom sheet, and does the same
 * as HideBottomSheetAction.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

class HideSheetAfterDeleteAction(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
