/*
 * Hides a modal bottom sheet, skipping the call when already hidden.
 */
package com.melneren.oneapp.features.dashboard.announcement.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun hideSheetIfVisible(sheetState: ModalBottomSheetState) {
    if (sheetState.isVisible) sheetState.hide()
}
