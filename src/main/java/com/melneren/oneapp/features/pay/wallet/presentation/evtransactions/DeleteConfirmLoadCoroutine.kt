package com.melneren.oneapp.features.pay.wallet.presentation.evtransactions

import androidx.compose.material.ModalBottomSheetState
import com.melneren.oneapp.features.pay.wallet.application.WalletCardDetails
import com.melneren.oneapp.features.pay.wallet.presentation.WalletViewModel

internal class DeleteConfirmLoadCoroutine(
    private val viewModel: WalletViewModel,
    private val mainCard: WalletCardDetails,
    private val sheetState: ModalBottomSheetState
) {
    /**
     * Suspends until the sheet is hidden. The deletion load and the reload of mainCard's transactions happen
     * first, even if hiding is cancelled.
     */
    suspend operator fun invoke() {
        viewModel.loadDeletion()
        viewModel.checkCardTransactions(mainCard.cardId, mainCard.expiry)

        sheetState.hide()
    }
}
