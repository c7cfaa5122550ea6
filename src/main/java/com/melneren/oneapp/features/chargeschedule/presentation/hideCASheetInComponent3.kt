/*
 * Hides the given modal bottom sheet, and because it suspends, it must run in a coroutine.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideCASheetInComponent3(bottomSheetStateCA: ModalBottomSheetState) {
    bottomSheetStateCA.hide()
}
