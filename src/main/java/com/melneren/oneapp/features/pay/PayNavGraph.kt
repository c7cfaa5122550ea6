package com.melneren.oneapp.features.pay

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.core.navigation.AddEVWalletCardRoute
import com.melneren.oneapp.features.core.navigation.CardTransactionsRoute
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.core.navigation.OAPaymentScreen
import com.melneren.oneapp.features.core.navigation.WalletHomeRoute
import com.melneren.oneapp.features.subscription.ManageSubscriptionScreen

/**
 * The wallet's, the pay home's, the last-parked and the subscription routes that code in the
 * dashboard navigates to: the wallet's screens (its setup is adding a card, as the wallet's add
 * button leads there), the pay tab's screen and the vehicle's subscriptions; the last-parked
 * screen is not in the sources, so its title stands in.
 */
fun PayNavGraph(navGraph: NavGraphBuilder, navController: NavHostController) = with(navGraph) {
    navigation(startDestination = NavRoutes.Wallet.Home.route, route = NavRoutes.Wallet.route) {
        composable(NavRoutes.Wallet.Home.route) { WalletHomeRoute(navController)(this, it) }
    }
    listOf(NavRoutes.WalletSetupRoute.route, NavRoutes.WalletRoutes.WalletSetupRoute.route).forEach { route ->
        composable(route) { AddEVWalletCardRoute(navController)(this, it) }
    }
    composable("CardTransactionScreen/{card}") { CardTransactionsRoute(navController)(this, it) }
    composable(NavRoutes.PayHomeRoute.route) { OAPaymentScreen() }
    composable(NavRoutes.LastParkedRoute.route) { OATitleText("Last parked", modifier = Modifier.padding(16.dp)) }
    composable(NavRoutes.ManageSubscriptionRoute.route) { ManageSubscriptionScreen(navController) }
}
