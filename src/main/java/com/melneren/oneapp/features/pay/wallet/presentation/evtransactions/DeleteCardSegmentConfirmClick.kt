/*
 * Confirm-click handler passed as a plain () -> Unit: a launched coroutine deletes the card
 * through the view model, then closes the sheet.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.evtransactions

import androidx.compose.material.ModalBottomSheetState
import com.melneren.oneapp.features.pay.wallet.application.WalletCard2
import com.melneren.oneapp.features.pay.wallet.presentation.WalletViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteCardSegmentConfirmClick(
    private val scope: CoroutineScope,
    private val viewModel: WalletViewModel,
    private val mainCard: WalletCard2,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // hide() is suspending and runs only after deleteCard returns, so a throwing
            // deleteCard leaves the sheet open.
            viewModel.deleteCard(mainCard.id, mainCard.isDefault)
            sheetState.hide()
        }
    }
}
