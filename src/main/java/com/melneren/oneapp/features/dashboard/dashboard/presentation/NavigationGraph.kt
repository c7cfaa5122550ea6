package com.melneren.oneapp.features.dashboard.dashboard.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.melneren.oneapp.features.bottomnavigation.domain.model.OABottomNavItem
import com.melneren.oneapp.features.core.navigation.OANavController
import com.melneren.oneapp.features.core.navigation.OAPaymentScreen
import com.melneren.oneapp.features.core.navigation.ShopRoute
import com.melneren.oneapp.features.dashboard.announcement.application.AnnouncementState
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.presentation.ConnectedVehicleScreen
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.presentation.ConnectedVehicleViewModel
import com.melneren.oneapp.features.find.presentation.FindScreen
import com.melneren.oneapp.features.find.presentation.FindViewModel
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
        composable(OABottomNavItem.Shop.route, content = ShopRoute(dashboardViewModel.getNavigationGraphState(), navController))
        composable(OABottomNavItem.Find.route) {
            val viewModel = hiltViewModel<FindViewModel>()
            FindScreen(navController, viewModel, viewModel.state.collectAsState().value, viewModel::onEvent)
        }
        TripsNavGraph(this, navController)
        composable(com.melneren.oneapp.features.core.navigation.NavRoutes.FindStationsRoutes.route()) { com.melneren.oneapp.features.publiccharging.presentation.PublicChargingScreen(navController) }
    }
    }
}
