/*
 * Positive-button callback that launches hiding of the dialog sheet and any outer sheet, then
 * submits update consent as false.
 */
package com.melneren.oneapp.features.vehiclesoftwareupdate21mm.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import com.melneren.oneapp.features.vehiclesoftwareupdate21mm.domain.model.SoftwareUpdate21mmDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class SoftwareUpdateLaterDialogAction(
    private val coroutineScope: CoroutineScope,
    private val viewModel: SoftwareUpdateViewModel,
    private val details: SoftwareUpdate21mmDetails?,
    private val sheetState: ModalBottomSheetState,
    private val modalBottomSheetState: ModalBottomSheetState?
) : Function0<Unit> {

    override fun invoke() {
        coroutineScope.launch {
            hideSheets(sheetState, modalBottomSheetState)
        }
        // This call runs right after launch returns, so it does not wait for the sheets to hide.
        // Null details sends a null update id.
        viewModel.submitUpdateConsent(false, details?.updateId())
    }

}
