/*
 * Wraps the add-wallet-card screen in a callable route object: invoking it from a composable
 * context composes AddEVWalletCardScreen with the NavHostController the route was built with.
 */
package com.melneren.oneapp.features.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melneren.oneapp.features.pay.wallet.presentation.addevwaletcard.AddEVWalletCardScreen

class AddEVWalletCardRoute (private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        AddEVWalletCardScreen(navController)
    }
}
