/*
 * Composes WalletTransactionsScreen with the NavHostController held since construction, so every
 * invocation of the route hands the screen that same controller instance.
 */
package com.melneren.oneapp.features.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melneren.oneapp.features.pay.wallet.presentation.evtransactions.WalletTransactionsScreen

class WalletTransactionsRoute (private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        WalletTransactionsScreen(navController)
    }
}
