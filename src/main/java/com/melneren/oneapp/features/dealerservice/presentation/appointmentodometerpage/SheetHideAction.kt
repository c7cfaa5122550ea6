/*
 * Suspends until the sheet hides, reading the sheet state from the controller at call time; it
 * must run inside a coroutine.
 */
package com.melneren.oneapp.features.dealerservice.presentation.appointmentodometerpage

import androidx.compose.material.ExperimentalMaterialApi

import com.melneren.oneapp.features.core.util.BottomSheetController

internal class SheetHideAction(
    private val bottomSheet: BottomSheetController,
) {

    @OptIn(ExperimentalMaterialApi::class)
    suspend operator fun invoke() {
        bottomSheet.sheetState.value.hide()
    }
}
