/*
 * Handles a back action one of two ways, depending on whether the controller's sheet is visible
 * when the call is made.
 */
package com.melneren.oneapp.features.dealerservice.presentation.appointmentodometerpage

import androidx.compose.material.ExperimentalMaterialApi
import androidx.navigation.NavHostController

import com.melneren.oneapp.features.core.util.BottomSheetController

internal class SheetHideOrNavigateUp(
    private val bottomSheet: BottomSheetController,
    private val navController: NavHostController,
) {

    // Closes the sheet when it is showing, otherwise leaves the screen.
    @OptIn(ExperimentalMaterialApi::class)
    suspend operator fun invoke() {
        // Only one branch runs per call: while the sheet is visible, a back press just closes it,
        // and only a later press reaches navigateUp.
        if (bottomSheet.sheetState.value.isVisible) {
            bottomSheet.sheetState.value.hide()
        } else {
            navController.navigateUp()
        }
    }
}
