/*
 * Expands the advance bottom sheet if it is collapsed, then opens the connect sheet when the view
 * model reports the vehicle as connectable for this context, else the download sheet.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import android.content.Context
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application.DigitalKeySheet

@OptIn(ExperimentalMaterialApi::class)
suspend fun openConnectOrDownloadSheet(
    advanceBottomSheetState: BottomSheetScaffoldState,
    viewModel: DigitalKeyShareViewModel,
    context: Context,
    openSheet: (DigitalKeySheet) -> Unit
) {
    if (advanceBottomSheetState.bottomSheetState.isCollapsed) {
        // Suspends until expansion ends, so the sheet is picked afterward.
        advanceBottomSheetState.bottomSheetState.expand()
    }
    if (viewModel.isConnectable(context)) {
        openSheet(DigitalKeySheet.ConnectSheet)
    } else {
        openSheet(DigitalKeySheet.DownloadSheet)
    }
}
