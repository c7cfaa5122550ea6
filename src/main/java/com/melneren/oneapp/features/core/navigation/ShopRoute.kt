/*
 * Shows the Shop bottom-navigation tab by logging a shop-tab analytics event, then drawing
 * ShopScreen with the controller given at construction. The scope and back stack entry arguments
 * go unused.
 */
package com.melneren.oneapp.features.core.navigation

import com.melneren.oneapp.analytics.AnalyticsLogger
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.features.shop.presentation.ShopScreen

class ShopRoute(
    private val analyticsLogger: AnalyticsLogger,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // Logged on each composition, recompositions included.
        analyticsLogger.logEvent(AnalyticsEvent.BOTTOM_NAV_SHOP_TAB)
        ShopScreen(navController = navController)
    }
}
