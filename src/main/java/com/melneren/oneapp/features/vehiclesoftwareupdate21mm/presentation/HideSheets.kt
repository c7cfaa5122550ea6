package com.melneren.oneapp.features.vehiclesoftwareupdate21mm.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

// Hides the dialog sheet first, then the outer sheet when there is one.
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideSheets(sheetState: ModalBottomSheetState, modalBottomSheetState: ModalBottomSheetState?) {
    // hide() suspends until its animation ends, so the outer sheet starts closing only after the
    // dialog sheet has closed. If the coroutine is cancelled first, the outer sheet stays open.
    sheetState.hide()
    modalBottomSheetState?.hide()
}
