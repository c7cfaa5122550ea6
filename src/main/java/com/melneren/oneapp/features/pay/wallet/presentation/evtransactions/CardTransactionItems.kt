/*
 * Builds the pieces of the card transactions screen: one transaction row, the top bar's
 * navigation, and a LazyListScope extension that lays out the list. cardTransactionItems adds the
 * card's row first and a fixed second item. It then adds either a single empty-state item or one
 * item per transaction, all drawn by content built from the whole list. TopBarNavigation is a
 * plain function, not a composable.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.evtransactions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.pay.wallet.application.WalletCard2
import com.melneren.oneapp.features.pay.wallet.application.WalletCardDetails
import com.melneren.oneapp.features.pay.wallet.dataaccess.servermodel.CardTransactions
import com.melneren.oneapp.features.pay.wallet.presentation.WalletViewModel
import java.util.Locale

/** A charging transaction: what was bought, when, and its amount (in cents). */
@Composable
fun TransactionCard(transaction: CardTransactions) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        OATextView("${transaction.description}\n${transaction.createdAt}", AppTheme.colors.titleText, Modifier.weight(1f))
        // The amount is divided by 100.0 and printed with two decimals under Locale.US, so 1250
        // with currency USD reads "12.50 USD" whatever the device's decimal separator.
        OATextView(String.format(Locale.US, "%.2f %s", transaction.amount / 100.0, transaction.currency), AppTheme.colors.titleText)
    }
}

/** The top bar's back arrow: back to the wallet, as the back button does. */
fun TopBarNavigation(navController: NavHostController) {
    // This calls navigate rather than popBackStack, so wallet home is pushed as a new destination.
    navController.navigate(NavRoutes.Wallet.Home.route())
}

/** The card's screen: its row, then its transactions (or that there are none). */
fun LazyListScope.cardTransactionItems(items: List<CardTransactions>?, card: WalletCard2, isDefault: Boolean, viewModel: WalletViewModel) {
    // Copies the card's id, name, last four, brand and expiry into the details type that the row
    // content takes; isDefault is passed separately.
    val details = WalletCardDetails(card.id, card.name, card.lastFour, card.brand, card.expiryDate)
    item(content = CardItemContent(details, isDefault, viewModel))
    item(content = ComposableSingletonsCardTransactionsScreen.lambda1)
    // A null list and an empty list both end up here, as one item rather than none.
    if (items.isNullOrEmpty()) {
        item { ComposableSingletonsWalletTransactionsScreen1() }
    } else {
        // Each of the items.size items gets the shared content built from the full list; after
        // isNullOrEmpty, items is smart-cast to non-null here.
        items(items.size, itemContent = CardTransactionItemContent(items))
    }
}
