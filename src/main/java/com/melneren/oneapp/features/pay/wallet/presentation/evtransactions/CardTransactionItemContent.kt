/*
 * Builds an index-based lazy-list renderer that draws one TransactionCard per position.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.evtransactions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melneren.oneapp.features.pay.wallet.dataaccess.servermodel.CardTransactions

/**
 * Indices must lie in 0 until transactions.size, or the list lookup throws.
 */
internal fun CardTransactionItemContent(
    transactions: List<CardTransactions>,
): @Composable LazyItemScope.(Int) -> Unit = { item ->
    TransactionCard(transactions[item])
}
