package com.melneren.oneapp.features.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melneren.oneapp.features.pay.wallet.presentation.evtransactions.CardTransactionsScreen

class CardTransactionsRoute (private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // card is null when the entry carries no arguments or no "card" string, and the
        // screen then receives null.
        CardTransactionsScreen(
            navController,
            card = navBackStackEntry.arguments?.getString("card")
        )
    }
}
