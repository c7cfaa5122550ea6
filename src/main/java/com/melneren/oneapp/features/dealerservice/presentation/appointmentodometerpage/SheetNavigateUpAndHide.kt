/*
 * Leaves the current destination and then collapses the sheet, both within one suspending call run
 * by SheetCloseAction.
 */
package com.melneren.oneapp.features.dealerservice.presentation.appointmentodometerpage

import androidx.compose.material.ExperimentalMaterialApi
import androidx.navigation.NavHostController

import com.melneren.oneapp.features.core.util.BottomSheetController

internal class SheetNavigateUpAndHide(
    private val navController: NavHostController,
    private val bottomSheet: BottomSheetController,
) {

    @OptIn(ExperimentalMaterialApi::class)
    suspend operator fun invoke() {
        // navigateUp is not suspending, so the back stack has already changed before hide begins
        // and suspends.
        navController.navigateUp()
        bottomSheet.sheetState.value.hide()
    }
}
