/*
 * Success-click handler for the delete-card sheet: it navigates back, then closes the sheet.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.evtransactions

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteCardSegmentSuccessClick(
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // hide() is suspending, so it needs this coroutine; popBackStack runs first, without
        // waiting.
        scope.launch {
            navController.popBackStack()
            sheetState.hide()
        }
    }
}
