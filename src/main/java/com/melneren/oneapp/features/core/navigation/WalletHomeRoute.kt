/*
 * Composes WalletHomeScreen with the NavHostController captured at construction; because invoke is
 * an operator, the route object itself can be called like a composable function.
 */
package com.melneren.oneapp.features.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melneren.oneapp.features.pay.wallet.presentation.evwallethome.WalletHomeScreen

class WalletHomeRoute (private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        WalletHomeScreen(navController)
    }
}
