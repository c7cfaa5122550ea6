/*
 * Adapts one wallet card into a lazy-list item: the returned lambda renders WalletCardItem with
 * the card's fields and the shared view model passed through unchanged.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.evtransactions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melneren.oneapp.features.pay.wallet.application.WalletCardDetails
import com.melneren.oneapp.features.pay.wallet.presentation.WalletViewModel
import com.melneren.oneapp.features.pay.wallet.presentation.utils.WalletCardItem

/**
 * The card, flag and view model are captured when this is called, so a change of default card
 * needs a freshly built lambda.
 */
internal fun CardItemContent(
    card: WalletCardDetails,
    isDefault: Boolean,
    viewModel: WalletViewModel,
): @Composable LazyItemScope.() -> Unit = {
    WalletCardItem(
        label = card.cardName,
        last4 = card.cardNumber,
        isDefault = isDefault,
        cardId = card.cardId,
        cardType = card.cardType,
        walletViewModel = viewModel,
    )
}
