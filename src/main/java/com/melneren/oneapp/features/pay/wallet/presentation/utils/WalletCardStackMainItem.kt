/*
 * Lazy-list item that shows either one main card or the whole card list. The choice comes from the
 * shared mainCardState, so any code that writes a card or null into it switches what this item
 * renders.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.utils

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.pay.wallet.application.WalletCard2

class WalletCardStackMainItem(
    private val cards: List<WalletCard2>,
    private val navController: NavHostController,
    private val mainCardState: MutableState<WalletCard2?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        if (mainCardState.value != null) {
            // The let is needed because the state's value cannot be smart-cast after the null
            // check above.
            mainCardState.value?.let { MainCard(it, navController) }
        } else {
            CardsList(cards, navController)
        }
    }
}
