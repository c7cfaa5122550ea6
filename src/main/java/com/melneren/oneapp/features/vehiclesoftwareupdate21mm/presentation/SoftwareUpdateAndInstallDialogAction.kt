/*
 * Click callback that launches a coroutine to hide the dialog sheet, then the outer sheet when
 * present.
 */
package com.melneren.oneapp.features.vehiclesoftwareupdate21mm.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class SoftwareUpdateAndInstallDialogAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val modalBottomSheetState: ModalBottomSheetState?
) : Function0<Unit> {

    override fun invoke() {
        // launch returns at once, so invoke does not wait for the sheets to hide.
        coroutineScope.launch {
            hideSheets(sheetState, modalBottomSheetState)
        }
    }

}
