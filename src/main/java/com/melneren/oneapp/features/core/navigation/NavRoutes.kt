/*
 * Names each navigation destination as a singleton holding a fixed route string that callers
 * navigate or compare by. Nesting only scopes the Kotlin name: a nested object still extends
 * NavRoutes directly, and its string carries no prefix from the outer object. Two objects are
 * called Home, NavRoutes.Home ("home") and Wallet.Home ("wallet_home"), and two are called
 * WalletSetupRoute, with "wallet_setup" and "wallet_routes_setup", so imports must name the right
 * one.
 */
package com.melneren.oneapp.features.core.navigation

/**
 * The routes of the Compose navigation graphs. A route is read as `route`, `route()` or
 * `getRoute()`; a group holds the routes of its nested graph.
 */
sealed class NavRoutes(@get:JvmName("routeValue") val route: String) {
    /**
     * The property's JVM getter is renamed to routeValue because the generated getRoute() would
     * clash with the getRoute() declared below.
     */
    fun route(): String = route

    /**
     * Kotlin callers can read the route as route, route() or getRoute(); Java callers see
     * routeValue(), route() and getRoute(). All of them return the same string.
     */
    fun getRoute(): String = route

    object AboutRoute : NavRoutes("about")
    object ActionsRoute : NavRoutes("actions")
    object ActivityRoute : NavRoutes("activity")
    object AlertsRoute : NavRoutes("alerts")
    object BottomSheetRoutes : NavRoutes("bottom_sheets")
    /**
     * Its string differs from ChargeInfoRoute's "charge_info", so the two are separate
     * destinations.
     */
    object CHARGE_INFO_HOME : NavRoutes("c_h_a_r_g_e_i_n_f_o_h_o_m_e")
    object ChargeInfoRoute : NavRoutes("charge_info")
    object ChargeScheduleEvent : NavRoutes("charge_schedule_event")
    object ChargeStationSettings : NavRoutes("charge_station_settings")
    object ChargeStationsRoute : NavRoutes("charge_stations")
    object ChargerSelectionScreen : NavRoutes("charger_selection_screen")
    object ChargingSessionScreen : NavRoutes("charging_session_screen")
    object ChargingStatus : NavRoutes("charging_status")
    object Climate : NavRoutes("climate")
    object ConnectorSelection : NavRoutes("connector_selection")
    object ControlsRoute : NavRoutes("controls")
    object DashboardRoute : NavRoutes("dashboard")
    /**
     * Differs from DashboardRoute only by the final "s"; the two route strings are distinct.
     */
    object DashboardRoutes : NavRoutes("dashboards")
    object DataConsentScreen : NavRoutes("data_consent_screen")
    object DefaultRoutes : NavRoutes("defaults")
    object DetailsRoute : NavRoutes("details")
    object DiscoverRoute : NavRoutes("discover")
    object EvGoMain : NavRoutes("ev_go_main")
    object EvGoOtp : NavRoutes("ev_go_otp")
    object EvGoRegister : NavRoutes("ev_go_register")
    object EvGoSignIn : NavRoutes("ev_go_sign_in")
    object EvGoWebView : NavRoutes("ev_go_web_view")
    object FeedbackRoute : NavRoutes("feedback")
    object GloveBox : NavRoutes("glove_box")
    object HelpRoute : NavRoutes("help")
    object HistoryRoute : NavRoutes("history")
    object Home : NavRoutes("home")
    object InfoRoute : NavRoutes("info")
    object Insurance : NavRoutes("insurance")
    object LastParkedRoute : NavRoutes("last_parked")
    object ManageSubscriptionRoute : NavRoutes("manage_subscription")
    object NativeScreen : NavRoutes("native_screen")
    object NotificationsRoute : NavRoutes("notifications")
    object OptionsRoute : NavRoutes("options")
    object OverviewRoute : NavRoutes("overview")
    object PartnerNotificationScreen : NavRoutes("partner_notification_screen")
    object PayHomeRoute : NavRoutes("pay_home")
    object PreferencesRoute : NavRoutes("preferences")
    object PricingDetailsScreen : NavRoutes("pricing_details_screen")
    object ProfileRoute : NavRoutes("profile")
    object RemindersRoute : NavRoutes("reminders")
    object ReviewRoute : NavRoutes("review")
    object SettingsRoute : NavRoutes("settings")
    object SiriusXm : NavRoutes("sirius_xm")
    object SpecsAndCapabilities : NavRoutes("specs_and_capabilities")
    object StationsMap : NavRoutes("stations_map")
    object StatusRoute : NavRoutes("status")
    object StrategyRoute : NavRoutes("strategy")
    object SubscriptionList : NavRoutes("subscription_list")
    object SummaryRoute : NavRoutes("summary")
    object SupportRoute : NavRoutes("support")
    object TariffDetails : NavRoutes("tariff_details")
    object TermsRoute : NavRoutes("terms")
    object VehicleNicknameRoute : NavRoutes("vehicle_nickname")
    object WalletSetupRoute : NavRoutes("wallet_setup")

    /**
     * The group's own route, "core_group", is separate from the "core" route of the object nested
     * in it.
     */
    object CoreRouteGroup : NavRoutes("core_group") {
        object CoreRoute : NavRoutes("core")
    }

    object ChargePointRoutes : NavRoutes("charge_point_group") {
        object ChargePointSetupRoute : NavRoutes("charge_point_setup")
    }

    object FindStationsRoutes : NavRoutes("find_stations_group") {
        object StationDetails : NavRoutes("station_details") {
            /**
             * Copies route when the object is initialised, so action is always "station_details".
             */
            val action: String = route
        }
    }

    object Wallet : NavRoutes("wallet_group") {
        object Home : NavRoutes("wallet_home")
    }

    object WalletRoutes : NavRoutes("wallet_routes") {
        /**
         * Not the same object as the top-level WalletSetupRoute, and its string is different.
         */
        object WalletSetupRoute : NavRoutes("wallet_routes_setup")
    }
}
