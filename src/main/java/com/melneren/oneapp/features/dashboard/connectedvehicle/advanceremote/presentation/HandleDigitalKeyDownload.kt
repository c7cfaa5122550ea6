/*
 * Hands a digital key download request to DigitalKeyDownloadViewModel once the given bottom sheet
 * is open, passing along the activity, phone verification launcher, scope, scaffold state and
 * sheet callback unchanged. Because expand() suspends until the sheet animation ends, the caller
 * must run this in a coroutine, and startAutoDownload runs only after that.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.fragment.app.FragmentActivity
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application.DigitalKeySheet
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation.DigitalKeyDownloadViewModel
import kotlinx.coroutines.CoroutineScope

// Expands a collapsed sheet first, then starts the digital key download.
@OptIn(ExperimentalMaterialApi::class)
suspend fun handleDigitalKeyDownload(
    bottomSheetState: BottomSheetState,
    digitalKeyDownloadViewModel: DigitalKeyDownloadViewModel,
    activity: FragmentActivity,
    context: Context,
    phoneVerificationContract: ManagedActivityResultLauncher<Intent, ActivityResult>,
    advanceCoroutineScope: CoroutineScope,
    advanceBottomSheetState: BottomSheetScaffoldState,
    openSheet: (DigitalKeySheet) -> Unit,
) {
    // When the sheet is not collapsed, nothing runs at all, so the download is not started either.
    if (bottomSheetState.isCollapsed) {
        bottomSheetState.expand()
        digitalKeyDownloadViewModel.startAutoDownload(
            activity, context, true, phoneVerificationContract, advanceCoroutineScope,
            advanceBottomSheetState, openSheet
        )
    }
}
