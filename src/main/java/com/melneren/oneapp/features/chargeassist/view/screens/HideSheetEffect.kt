/*
 * Hides the modal bottom sheet when invoked and suspends until hide() returns.
 */
package com.melneren.oneapp.features.chargeassist.view.screens

import androidx.compose.material.ModalBottomSheetState

internal class HideSheetEffect(private val sheetState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
