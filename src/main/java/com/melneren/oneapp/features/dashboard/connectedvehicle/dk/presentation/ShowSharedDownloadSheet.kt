/*
 * Expands the advance bottom sheet when it is collapsed, then requests the download sheet with no
 * connectable check. Because expand suspends, the sheet is requested only after expansion
 * finishes.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application.DigitalKeySheet

@OptIn(ExperimentalMaterialApi::class)
suspend fun showSharedDownloadSheet(
    advanceBottomSheetState: BottomSheetScaffoldState,
    openSheet: (DigitalKeySheet) -> Unit
) {
    if (advanceBottomSheetState.bottomSheetState.isCollapsed) {
        advanceBottomSheetState.bottomSheetState.expand()
    }
    openSheet(DigitalKeySheet.DownloadSheet)
}
