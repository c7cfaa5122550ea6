package com.melneren.oneapp.features.dashboard.dashboard.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.features.chargeinfo.navigation.ChargeInfoNavigation
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.bottomnavigation.domain.model.OABottomNavItem
import com.melneren.oneapp.features.chargeinfo.navigation.chargeInfoGraph
import com.melneren.oneapp.features.core.navigation.FindRoute
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.dataconsent.presentation.details.DataConsentScreen
import com.melneren.oneapp.features.entrollment.presentation.DisclaimerScreen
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
        // home in its group, the route that charge info leads back to after the enrollment screens
        navigation(startDestination = OABottomNavItem.Home.route, route = NavRoutes.CoreRouteGroup.route) {
            composable(OABottomNavItem.Home.route) { ConnectedVehicleScreen(navController) }
        }
        composable(OABottomNavItem.Service.route) { ServiceScreen(navController = navController) }
        composable(OABottomNavItem.Pay.route) { OAPaymentScreen() }
        // the route classes are called, not handed on: the Compose compiler gives their invoke the
        // composer's parameters, which the function type that the graph calls lacks
        composable(OABottomNavItem.Shop.route) { ShopRoute(dashboardViewModel.getNavigationGraphState(), navController)(this, it) }
        composable(OABottomNavItem.Find.route) { FindRoute(dashboardViewModel.getNavigationGraphState(), navController)(this, it) }
        TripsNavGraph(this, navController)
        composable(com.melneren.oneapp.features.core.navigation.NavRoutes.FindStationsRoutes.route()) { com.melneren.oneapp.features.core.navigation.FindStationsRoute(navController)(this, it) }
        // EV: the partner's terms (then its enrollment), a network's consent, the stations from the wallet
        composable(NavRoutes.PartnerNotificationScreen.route) { DisclaimerScreen(navController) }
        composable(NavRoutes.ChargePointRoutes.ChargePointSetupRoute.route) { DisclaimerScreen(navController) }
        composable(NavRoutes.DataConsentScreen.route + "/{strategy}") { DataConsentScreen(it.arguments?.getString("strategy")) }
        composable(NavRoutes.ChargeStationsRoute.route) { com.melneren.oneapp.features.core.navigation.FindStationsRoute(navController)(this, it) }
        // the guest-driver card's native screen: the app's guest-driver settings
        activity(com.melneren.oneapp.features.core.navigation.NavRoutes.NativeScreen.route) { activityClass = com.melneren.oneapp.ui.newdashboard.GuestSettingsActivity::class }
        chargeInfoGraph(navController)
        // charge info's history and statistics cards: their screens are not in the sources
        composable(ChargeInfoNavigation.ChargeHistoryRoute.route) { OATitleText(stringResource(R.string.charge_history_title), modifier = Modifier.padding(16.dp)) }
        composable(ChargeInfoNavigation.ChargeStatisticsRoute.route) { OATitleText(stringResource(R.string.charge_statistics_title), modifier = Modifier.padding(16.dp)) }
        com.melneren.oneapp.features.pay.PayNavGraph(this, navController)
    }
    }
}
