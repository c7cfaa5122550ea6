/*
 * Suspends to hide one modal bottom sheet, for callers that close only the dialog sheet.
 */
package com.melneren.oneapp.features.vehiclesoftwareupdate21mm.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
