/*
 * A click handler that launches HideBottomSheetAction in the given scope, so a plain
 * non-suspending callback can start the suspending hide call.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideBottomSheetClickHandler(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(block = HideBottomSheetAction(sheetState))
    }
}
