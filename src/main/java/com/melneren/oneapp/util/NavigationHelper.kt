package com.melneren.oneapp.util

import android.content.Context
import android.location.Location
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.model.dealer.Dealer
import com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportFragmentArgs
import com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerActivity

/** Opens the screens that a Compose screen leaves to the app's other screens. */
object NavigationHelper {
    /** The preferred dealers of the vehicle in [args] (the dealer search of its region). */
    fun navigate(context: Context, navController: NavHostController, route: String?, args: VehicleSupportFragmentArgs?) {
        context.startActivity(SelectPreferredDealerActivity.createIntent(context, args?.vehicle?.region))
    }

    /** The dealers around the preferred dealer's region, where the owner picks one. */
    fun navigateToDealer(context: Context, navController: NavHostController, selectedDealer: Dealer?) {
        context.startActivity(SelectPreferredDealerActivity.createIntent(context, selectedDealer?.regionCode))
    }

    /** The charging stations around [currentLocation], once the dashboard's graph holds public charging's screens. */
    fun navigateToStations(context: Context, navController: NavController, currentLocation: Location?) {
        val route = NavRoutes.FindStationsRoutes.route()
        if (navController.graph.findNode(route) != null) navController.navigate(route)
    }

    /** The EV wallet's home: the saved card and its transactions. */
    fun openWallet(context: Context, navController: NavController) = navController.navigate(NavRoutes.Wallet.Home.route())
}
