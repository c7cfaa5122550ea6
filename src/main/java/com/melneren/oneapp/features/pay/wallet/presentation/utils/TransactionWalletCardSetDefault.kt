/*
 * Wraps a call that marks the card with the given id as default on the wallet view model, passing
 * true, as a no-argument callback.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.utils

import com.melneren.oneapp.features.pay.wallet.presentation.WalletViewModel

class TransactionWalletCardSetDefault(
    private val viewModel: WalletViewModel,
    private val cardId: String
) : () -> Unit {
    override fun invoke() {
        viewModel.setDefaultCard(cardId, true);
    }

}
