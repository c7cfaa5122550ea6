package com.melneren.oneapp.features.chargeinfo.navigation

/** The routes of the charge-info graph, read as `route` or `route()` like NavRoutes. */
sealed class ChargeInfoNavigation(val route: String) {
    fun route(): String = route

    object ChargeInfoRouteGroup : ChargeInfoNavigation("charge_info_group")
    object ChargeInfoScreen : ChargeInfoNavigation("charge_info_screen")
    object ChargeHistoryRoute : ChargeInfoNavigation("charge_history")
    object ChargeStatisticsRoute : ChargeInfoNavigation("charge_statistics")
}
