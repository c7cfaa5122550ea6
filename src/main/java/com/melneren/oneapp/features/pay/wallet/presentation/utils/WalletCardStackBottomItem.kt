/*
 * Lazy-list item that renders the bottom cards from a transaction count and nav controller. Both
 * values are fixed when the item is built, so a changed count needs a new instance.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.utils

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.pay.wallet.presentation.evwallethome.BottomCards

class WalletCardStackBottomItem(
    private val transactionsCount: Int,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        BottomCards(transactionsCount, navController)
    }

}
