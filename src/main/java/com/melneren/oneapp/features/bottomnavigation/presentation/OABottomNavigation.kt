/*
 * Draws the bottom bar from OABottomNavItem.items, highlighting the tab whose route equals the
 * current back-stack destination's route and navigating on tap. Each tap pops back to the graph's
 * start destination while saving the popped entries' state, reuses the destination if it is
 * already on top, and restores the state saved earlier for that route. As a result, switching tabs
 * does not pile up copies, and each tab comes back as it was left.
 */
package com.melneren.oneapp.features.bottomnavigation.presentation

import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.melneren.oneapp.features.bottomnavigation.domain.model.OABottomNavItem
import com.melneren.oneapp.features.core.theme.AppTheme

/** The bottom bar: a tab opens its route once, over the graph's start, and keeps its state. */
@Composable
fun OABottomNavigation(navController: NavHostController) {
    // Read as State, so the bar recomposes on every back-stack change; before any entry exists the
    // route is null and no tab is selected.
    val current = navController.currentBackStackEntryAsState().value?.destination?.route
    BottomNavigation(backgroundColor = AppTheme.colors.surface, contentColor = AppTheme.colors.textColor) {
        OABottomNavItem.items.forEach { item ->
            BottomNavigationItem(
                selected = current == item.route,
                onClick = {
                    navController.navigate(item.route) {
                        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                icon = { Icon(item.icon, null) },
                label = { Text(item.title) },
                selectedContentColor = AppTheme.colors.accent,
                unselectedContentColor = AppTheme.colors.secondaryText,
                modifier = Modifier.testTag("bottom_nav_" + item.route)
            )
        }
    }
}
