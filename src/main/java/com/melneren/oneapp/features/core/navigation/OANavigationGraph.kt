/*
 * Hosts the app's main Compose navigation graph and shares its controller with everything drawn
 * inside it. OANavigationGraph publishes the given NavHostController through the OANavController
 * composition local, then lays out a full-size box holding a NavHost that maps each route to its
 * screen. Every screen receives that same controller. getClimateViewModel lets a destination reach
 * a ClimateViewModel scoped to the Climate back stack entry, so several screens can share one
 * instance.
 */
package com.melneren.oneapp.features.core.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.features.bottomnavigation.domain.model.OABottomNavItem
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.dashboard.connectedvehicle.climate.ClimateViewModel
import com.melneren.oneapp.features.glovebox.gloveboxlist.presentation.GloveBoxScreen
import com.melneren.oneapp.features.glovebox.specsandcapabilities.presentation.SpecsAndCapabilitiesScreen
import com.melneren.oneapp.features.service.presentation.ServiceScreen
import com.melneren.oneapp.features.shop.presentation.InsuranceScreen
import com.melneren.oneapp.features.shop.presentation.SiriusXmScreen
import com.melneren.oneapp.features.subscription.presentation.SubscriptionListScreen

// Nav controller of the main graph, provided by OANavigationGraph
val OANavController: ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf<NavHostController> { error("No NavHostController provided") }

/**
 * Callers supply the controller and logger; startDestination falls back to the Home bottom-nav
 * route when not given.
 */
@Composable
fun OANavigationGraph(
    state: ModalBottomSheetState? = null,
    navController: NavHostController,
    analyticsLogger: AnalyticsLogger,
    startDestination: String = OABottomNavItem.Home.route,
) {
    // Only composables inside this block can read OANavController.current; reading it anywhere
    // else hits the error default.
    CompositionLocalProvider(
        OANavController provides navController,
    ) {
        Box(
            modifier = Modifier
                .background(AppTheme.colors.background)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Each composable entry registers a route string from OABottomNavItem or NavRoutes;
            // navigating to a route not registered here fails inside NavHost.
            NavHost(
                navController = navController,
                startDestination = startDestination,
                modifier = Modifier.background(
                    AppTheme.colors.surface,
                ),
            ) {
                composable(route = OABottomNavItem.Service.route) {
                    // This call sits in the destination's composable body, so it runs whenever
                    // this content composes, not only once per tab selection.
                    analyticsLogger.logEvent(AnalyticsEvent.BOTTOM_NAV_SERVICE_TAB)
                    ServiceScreen(navController = navController)
                }
                composable(route = NavRoutes.SubscriptionList.getRoute()) {
                    SubscriptionListScreen(navController = navController)
                }
                composable(route = NavRoutes.Insurance.getRoute()) {
                    InsuranceScreen(
                        navController = navController,
                    )
                }
                composable(route = NavRoutes.SiriusXm.getRoute()) {
                    SiriusXmScreen(navController = navController)
                }
                composable(route = NavRoutes.GloveBox.getRoute()) {
                    GloveBoxScreen(navController = navController)
                }
                composable(route = NavRoutes.SpecsAndCapabilities.getRoute()) {
                    SpecsAndCapabilitiesScreen(navController = navController)
                }
            }
        }
    }
}

@Composable
fun NavBackStackEntry.getClimateViewModel(navController: NavController): ClimateViewModel {
    // Keying remember on this entry makes the lookup run once per entry; getBackStackEntry throws
    // if the Climate route is not on the back stack, so callers must sit under it.
    val parentEntry = remember(this) {
        navController.getBackStackEntry(NavRoutes.Climate.getRoute())
    }
    // Using the parent entry as the ViewModelStoreOwner makes every caller under Climate get the
    // same instance, living as long as that entry.
    return hiltViewModel(parentEntry)
}
