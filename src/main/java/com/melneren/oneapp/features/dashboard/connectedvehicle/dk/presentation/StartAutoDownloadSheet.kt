/*
 * Does the same steps as showSharedDownloadSheet for the given scaffold state: it expands a
 * collapsed bottom sheet, waits for that, then requests the download sheet through openSheet.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application.DigitalKeySheet

@OptIn(ExperimentalMaterialApi::class)
suspend fun startAutoDownloadSheet(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    openSheet: (DigitalKeySheet) -> Unit
) {
    if (bottomSheetScaffoldState.bottomSheetState.isCollapsed) {
        bottomSheetScaffoldState.bottomSheetState.expand()
    }
    openSheet(DigitalKeySheet.DownloadSheet)
}
