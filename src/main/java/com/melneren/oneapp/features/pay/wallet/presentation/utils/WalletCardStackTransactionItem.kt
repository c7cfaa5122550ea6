/*
 * Lazy-list item that renders one transaction card for a given index into a list fixed when the
 * item is built.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.utils

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melneren.oneapp.features.pay.wallet.dataaccess.servermodel.CardTransactions
import com.melneren.oneapp.features.pay.wallet.presentation.evtransactions.TransactionCard

class WalletCardStackTransactionItem(
    private val transactions: List<CardTransactions>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until transactions.size, or the list lookup throws
        // IndexOutOfBoundsException.
        TransactionCard(transactions[index])
    }
}
