/*
 * Error-click handler for the delete-card sheet: it leaves the current destination, then hides the
 * sheet.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.evtransactions

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteCardSegmentErrorClick(
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The Boolean that popBackStack returns is ignored, so hide() runs even when nothing
            // was popped.
            navController.popBackStack()
            sheetState.hide()
        }
    }
}
