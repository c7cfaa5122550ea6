/*
 * Wraps sheet hiding as a plain callback that launches SheetHideAction on the supplied scope.
 */
package com.melneren.oneapp.features.dealerservice.presentation.appointmentodometerpage

import com.melneren.oneapp.features.core.util.BottomSheetController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetHideLauncher(
    private val scope: CoroutineScope,
    private val bottomSheet: BottomSheetController,
) : () -> Unit {
    override fun invoke() {
        // Returns immediately, and repeated calls each launch their own hide.
        scope.launch {
            SheetHideAction(bottomSheet).invoke()
        }
    }
}
