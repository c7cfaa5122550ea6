package com.melneren.oneapp.features.dashboard.dashboard.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.melneren.oneapp.features.bottomnavigation.domain.model.OABottomNavItem
import com.melneren.oneapp.features.core.navigation.FindRoute
import com.melneren.oneapp.features.core.navigation.OANavController
import com.melneren.oneapp.features.core.navigation.OAPaymentScreen
import com.melneren.oneapp.features.core.navigation.ShopRoute
import com.melneren.oneapp.features.dashboard.announcement.application.AnnouncementState
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.presentation.ConnectedVehicleScreen
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.presentation.ConnectedVehicleViewModel
import com.melneren.oneapp.features.service.presentation.ServiceScreen
import com.melneren.oneapp.features.trips.presentation.navigation.TripsNavGraph
import kotlinx.coroutines.flow.StateFlow

/** The dashboard's graph: one destination a bottom tab, the vehicle's home first. */
@Composable
fun NavigationGraph(
    navController: NavHostController,
    connectedVehicleViewModel: ConnectedVehicleViewModel,
    dashboardViewModel: DashboardViewModel,
    announcementState: StateFlow<AnnouncementState>,
) {
    // the widgets (the guest driver's) read the graph's controller as the first commit's graph provides it
    CompositionLocalProvider(OANavController provides navController) {
    NavHost(navController = navController, startDestination = dashboardViewModel.startRoute) {
        composable(OABottomNavItem.Home.route) { ConnectedVehicleScreen(navController) }
        composable(OABottomNavItem.Service.route) { ServiceScreen(navController = navController) }
        composable(OABottomNavItem.Pay.route) { OAPaymentScreen() }
        // the route classes are called, not handed on: the Compose compiler gives their invoke the
        // composer's parameters, which the function type that the graph calls lacks
        composable(OABottomNavItem.Shop.route) { ShopRoute(dashboardViewModel.getNavigationGraphState(), navController)(this, it) }
        composable(OABottomNavItem.Find.route) { FindRoute(dashboardViewModel.getNavigationGraphState(), navController)(this, it) }
        TripsNavGraph(this, navController)
        composable(com.melneren.oneapp.features.core.navigation.NavRoutes.FindStationsRoutes.route()) { com.melneren.oneapp.features.core.navigation.FindStationsRoute(navController)(this, it) }
        com.melneren.oneapp.features.pay.PayNavGraph(this, navController)
    }
    }
}
