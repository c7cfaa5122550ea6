/*
 * Negative-button callback that launches hiding of only the dialog sheet and pops the navigation
 * back stack, leaving any outer sheet alone.
 */
package com.melneren.oneapp.features.vehiclesoftwareupdate21mm.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class SoftwareUpdateLaterDialogBackAction(
    private val coroutineScope: CoroutineScope,
    private val navHostController: NavHostController,
    private val sheetState: ModalBottomSheetState
) : Function0<Unit> {

    override fun invoke() {
        coroutineScope.launch {
            hideSheet(sheetState)
        }
        // Runs without waiting for the launched hide to finish.
        navHostController.popBackStack()
    }

}
