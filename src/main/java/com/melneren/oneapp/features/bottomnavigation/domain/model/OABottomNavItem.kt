/*
 * Defines the five bottom-bar tabs as singleton objects, each carrying a route, a label and an
 * icon. OABottomNavigation draws items in order and marks the tab whose route matches the current
 * destination.
 */
package com.melneren.oneapp.features.bottomnavigation.domain.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector
import com.melneren.oneapp.features.core.navigation.NavRoutes

/** The tabs of the Compose dashboard's bottom bar, in their order, with the route each opens. */
sealed class OABottomNavItem(val route: String, val title: String, val icon: ImageVector) {
    object Service : OABottomNavItem("service", "Service", Icons.Filled.Build)
    object Pay : OABottomNavItem("pay", "Pay", Icons.Filled.AccountBox)
    /**
     * Home reuses the core route, so this tab is selected while the core screen is on top.
     */
    object Home : OABottomNavItem(NavRoutes.CoreRouteGroup.CoreRoute.route, "Home", Icons.Filled.Home)
    object Shop : OABottomNavItem("shop", "Shop", Icons.Filled.ShoppingCart)
    object Find : OABottomNavItem("find", "Find", Icons.Filled.Search)

    companion object {
        /**
         * A getter, so each read builds a new list; its order is the bar's left-to-right order.
         */
        val items get() = listOf(Service, Pay, Home, Shop, Find)
    }
}
