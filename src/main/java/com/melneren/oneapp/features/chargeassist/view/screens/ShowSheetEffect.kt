/*
 * Opens the modal bottom sheet and then dismisses the software keyboard, if there is one.
 */
package com.melneren.oneapp.features.chargeassist.view.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ShowSheetEffect(
    private val sheetState: ModalBottomSheetState,
    private val keyboardController: SoftwareKeyboardController?,
) {

    suspend operator fun invoke() {
        sheetState.show()
        // Runs only after show() returns.
        keyboardController?.hide()
    }
}
