/*
 * Lazy-list item that renders an add-card button and hands it a callback that navigates the same
 * nav controller to the wallet setup route.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.utils

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

class WalletCardStackAddItem(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AddCardButton(WalletSetupNavigation(navController))
    }
}
