/*
 * Builds the app's navigation graph as a function object: a NavHost builder can pass this class
 * where a (NavGraphBuilder) -> Unit is expected. invoke then calls one private extension per
 * feature on the same builder. Most of them register one composable route whose content builds a
 * screen from the shared navController, and some also pass the shared modal bottom sheet state.
 * convenience, guest and chargeInfo instead hand the builder to another graph function, which adds
 * its own destinations. The service, pay, shop and find tabs also attach a listener to the
 * controller that logs screen names through the analytics logger.
 */
package com.melneren.oneapp.features.core.navigation

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.melneren.oneapp.features.bottomnavigation.domain.model.OABottomNavItem
import com.melneren.oneapp.features.guestdriver.presentation.util.GuestNavhost
import com.melneren.oneapp.features.trips.presentation.navigation.TripsNavGraph
import com.melneren.oneapp.features.vehicleinfo.presentation.VehicleInfoScreen
import com.melneren.oneapp.features.vehiclenickname.presentation.VehicleNicknameScreen
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.features.chargeinfo.navigation.chargeInfoGraph
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.presentation.ConnectedVehicleScreen
import com.melneren.oneapp.features.service.presentation.ServiceScreen
import com.melneren.oneapp.features.shop.presentation.ShopScreen

/**
 * Registers the app's destinations and nested feature graphs on the NavHost, in a fixed order.
 */
internal class OANavigationGraphBuilder(
    private val navController: NavHostController,
    private val analyticsLogger: AnalyticsLogger,
    private val modalBottomSheetState: ModalBottomSheetState
) : (NavGraphBuilder) -> Unit {

    /**
     * Destinations are added in the order of these calls, not the order in which the extensions
     * are declared below; for example, feedback is added before help.
     */
    override fun invoke(navGraph: NavGraphBuilder) {
        navGraph.service()
        navGraph.pay()
        navGraph.home()
        navGraph.shop()
        navGraph.find()
        navGraph.overview()
        navGraph.convenience()
        navGraph.dashboard()
        navGraph.about()
        navGraph.vehicleInfo()
        navGraph.vehicleNickname()
        navGraph.manageSubscription()
        navGraph.details()
        navGraph.settings()
        navGraph.preferences()
        navGraph.notifications()
        navGraph.history()
        navGraph.status()
        navGraph.chargeSchedule()
        navGraph.guest()
        navGraph.controls()
        navGraph.support()
        navGraph.profile()
        navGraph.terms()
        navGraph.alerts()
        navGraph.reminders()
        navGraph.feedback()
        navGraph.help()
        navGraph.cardTransaction()
        navGraph.walletSetup()
        navGraph.actions()
        navGraph.options()
        navGraph.info()
        // charge assist's and its schedule's routes are in charge info's graph; charge management's
        // and the dealer service appointments' graphs are not in the sources
        navGraph.chargeInfo()
        navGraph.summary()
        navGraph.review()
        navGraph.activity()
        navGraph.strategy()
    }

    private fun NavGraphBuilder.service() = composable(
        OABottomNavItem.Service.route
    ) {
        // The listener goes on the shared controller and runs on each later destination change,
        // not only changes to this tab. It logs the destination's navigatorName, not its route. It
        // is attached from inside this destination's content, so it only exists once this screen
        // has been composed.
        navController.addOnDestinationChangedListener(listener = { _, destination, _ ->
            analyticsLogger.logScreenName(screenName = destination.navigatorName)
        })
        ServiceScreen(navController)
    }

    private fun NavGraphBuilder.pay() = composable(
        OABottomNavItem.Pay.route
    ) {
        navController.addOnDestinationChangedListener(listener = { _, destination, _ ->
            analyticsLogger.logScreenName(screenName = destination.navigatorName)
        })
        // The payment screen gets neither the controller nor the sheet state, so anything it does
        // with navigation must come from elsewhere.
        OAPaymentScreen()
    }

    /**
     * Unlike the other bottom-nav tabs, home attaches no analytics listener.
     */
    private fun NavGraphBuilder.home() = composable(OABottomNavItem.Home.route) {
        ConnectedVehicleScreen(navController)
    }

    private fun NavGraphBuilder.shop() = composable(
        OABottomNavItem.Shop.route
    ) {
        navController.addOnDestinationChangedListener(listener = { _, destination, _ ->
            analyticsLogger.logScreenName(screenName = destination.navigatorName)
        })
        ShopScreen(navController)
    }

    private fun NavGraphBuilder.find() = composable(
        OABottomNavItem.Find.route
    ) { entry ->
        navController.addOnDestinationChangedListener(listener = { _, destination, _ ->
            analyticsLogger.logScreenName(screenName = destination.navigatorName)
        })
        // FindRoute is built with the logger and controller. The result is then invoked with this
        // content lambda's own receiver and back stack entry, which are passed straight through.
        FindRoute(analyticsLogger, navController)(this, entry)
    }

    /**
     * The overview screen gets the controller as a named argument; it takes no sheet state.
     */
    private fun NavGraphBuilder.overview() = composable(NavRoutes.OverviewRoute.route) {
        OverviewScreen(navController = navController)
    }

    /**
     * TripsNavGraph receives this builder and adds its destinations itself, so this extension
     * returns Unit rather than a single destination.
     */
    private fun NavGraphBuilder.convenience() {
        TripsNavGraph(this, navController)
    }

    private fun NavGraphBuilder.dashboard() = composable(
        NavRoutes.DefaultRoutes.route
    ) {
        // The default route's screen is given only the bottom sheet state, with no controller.
        DefaultScreen(bottomNavSheetState = modalBottomSheetState)
    }

    private fun NavGraphBuilder.about() =
        composable(NavRoutes.AboutRoute.route) { AboutScreen() }

    private fun NavGraphBuilder.vehicleInfo() =
        composable(NavRoutes.BottomSheetRoutes.route) {
            // The route taken from NavRoutes.BottomSheetRoutes shows the vehicle info screen,
            // which also gets the shared sheet state.
            VehicleInfoScreen(navController, modalBottomSheetState)
        }

    private fun NavGraphBuilder.vehicleNickname() =
        composable(NavRoutes.VehicleNicknameRoute.route) { VehicleNicknameScreen(navController) }

    private fun NavGraphBuilder.manageSubscription() =
        composable(NavRoutes.ManageSubscriptionRoute.route) {
            // Referenced by its fully qualified name because this screen is not among the imports.
            com.melneren.oneapp.features.subscription.ManageSubscriptionScreen(navController)
        }

    private fun NavGraphBuilder.details() =
        composable(NavRoutes.DetailsRoute.route) { DetailsScreen(navController) }

    private fun NavGraphBuilder.settings() =
        composable(NavRoutes.SettingsRoute.route) { SettingsScreen(navController) }

    private fun NavGraphBuilder.preferences() =
        composable(NavRoutes.PreferencesRoute.route) { PreferencesScreen(navController) }

    private fun NavGraphBuilder.notifications() =
        composable(NavRoutes.NotificationsRoute.route) { NotificationsScreen(navController) }

    private fun NavGraphBuilder.history() =
        composable(NavRoutes.HistoryRoute.route) { HistoryScreen(navController) }

    private fun NavGraphBuilder.status() =
        composable(NavRoutes.StatusRoute.route) { StatusScreen(navController) }

    /**
     * Registered on its own route from NavRoutes.ChargeScheduleEvent, which is separate from the
     * charge info graph added later by chargeInfo.
     */
    private fun NavGraphBuilder.chargeSchedule() = composable(NavRoutes.ChargeScheduleEvent.route) {
        ChargeAssistEventScheduleScreen(navController = navController)
    }

    /**
     * GuestNavhost takes this builder and the controller and adds the guest driver destinations to
     * the same graph.
     */
    private fun NavGraphBuilder.guest() =
        GuestNavhost(navGraph = this, navController = navController)

    /**
     * Controls, alerts, reminders and actions all receive the shared modal bottom sheet state
     * alongside the controller, so they all work on the one sheet the app owns.
     */
    private fun NavGraphBuilder.controls() =
        composable(NavRoutes.ControlsRoute.route) { ControlsScreen(navController, modalBottomSheetState) }

    private fun NavGraphBuilder.support() =
        composable(NavRoutes.SupportRoute.route) { SupportScreen(navController) }

    private fun NavGraphBuilder.profile() =
        composable(NavRoutes.ProfileRoute.route) { ProfileScreen(navController) }

    private fun NavGraphBuilder.terms() =
        composable(NavRoutes.TermsRoute.route) { TermsScreen(navController) }

    private fun NavGraphBuilder.alerts() =
        composable(NavRoutes.AlertsRoute.route) { AlertsScreen(navController, modalBottomSheetState) }

    private fun NavGraphBuilder.reminders() =
        composable(NavRoutes.RemindersRoute.route) { RemindersScreen(navController, modalBottomSheetState) }

    private fun NavGraphBuilder.help() =
        composable(NavRoutes.HelpRoute.route) { HelpScreen(navController) }

    private fun NavGraphBuilder.feedback() =
        composable(NavRoutes.FeedbackRoute.route) { FeedbackScreen(navController) }

    /** The "{card}" path segment is the card as the wallet sends it; the route reads it. */
    private fun NavGraphBuilder.cardTransaction() = composable(
        "CardTransactionScreen/{card}"
    ) { backStackEntry ->
        CardTransactionsRoute(navController)(this, backStackEntry)
    }

    /**
     * Like cardTransaction, this passes the content receiver and back stack entry through to a
     * route object built with the controller.
     */
    private fun NavGraphBuilder.walletSetup() = composable(
        NavRoutes.WalletSetupRoute.route,
    ) { backStackEntry ->
        // the wallet's setup is adding a card
        AddEVWalletCardRoute(navController)(this, backStackEntry)
    }

    private fun NavGraphBuilder.actions() =
        composable(NavRoutes.ActionsRoute.route) { ActionsScreen(navController, modalBottomSheetState) }

    private fun NavGraphBuilder.options() =
        composable(NavRoutes.OptionsRoute.route) { OptionsScreen(navController) }

    private fun NavGraphBuilder.info() =
        composable(NavRoutes.InfoRoute.route) { InfoScreen(navController) }

    /** Charge info's graph adds its destinations (and charge assist's) through this builder. */
    private fun NavGraphBuilder.chargeInfo() {
        // chargeInfoGraph is called with this builder as its implicit receiver, so its
        // destinations join the same graph.
        chargeInfoGraph(navController)
    }

    private fun NavGraphBuilder.summary() =
        composable(NavRoutes.SummaryRoute.route) { SummaryScreen(navController) }

    private fun NavGraphBuilder.review() =
        composable(NavRoutes.ReviewRoute.route) { ReviewScreen(navController) }

    private fun NavGraphBuilder.activity() = composable(
        NavRoutes.ActivityRoute.route
    ) { backStackEntry ->
        ActivityScreen(navController = navController)
    }

    /**
     * The path is the strategy route with a "{strategy}" segment appended. StrategyNavArgument, a
     * custom NavType, turns that segment into the value stored in the entry's arguments under the
     * key "strategy".
     */
    private fun NavGraphBuilder.strategy() =
        composable(
            NavRoutes.StrategyRoute.route + "/{strategy}",
            arguments = listOf(navArgument("strategy") { type = StrategyNavArgument() })
        ) { navBackStackEntry ->
            val bundle = navBackStackEntry.arguments?.getParcelable<Bundle>("strategy")
            // The parsed argument is read as a Bundle whose "data" entry must hold a Map<String,
            // String>. That map becomes the Strategy's data.
            val strategy =
                bundle?.let { Strategy(data = it.getSerializable("data") as Map<String, String>) }
            // If the arguments, the bundle or the strategy are null, nothing is composed, and this
            // destination shows an empty screen.
            strategy?.let { StrategyScreen(navController = navController, strategy = it) }
        }
}
