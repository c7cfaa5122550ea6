/*
 * Draws a floating home button at the bottom end of a full-size box, 16 dp in from its edges. A
 * tap navigates to the Home tab's route, clearing the back stack down to the graph's start
 * destination.
 */
package com.melneren.oneapp.features.dashboard.dashboard.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.bottomnavigation.domain.model.OABottomNavItem
import com.melneren.oneapp.features.core.composable.applyTestTag
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation.DigitalKeyShareViewModel

/** The button over the dashboard's footer: back to the vehicle's home tab from any tab. */
@Composable
fun BottomFab(
    navController: NavHostController,
    sharedVehicleViewModel: DigitalKeyShareViewModel,
    isConnectedVehicleDiscover: Boolean,
) {
    // fillMaxSize lets BottomEnd place the button at the bottom-right corner in left-to-right
    // layouts, over whatever the parent draws beneath.
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
        FloatingActionButton(
            onClick = {
                navController.navigate(OABottomNavItem.Home.route) {
                    // inclusive is left false, so the start destination stays and only the entries
                    // above it are popped.
                    popUpTo(navController.graph.findStartDestination().id)
                    // When Home is already on top, the existing entry is reused instead of a
                    // second copy being pushed.
                    launchSingleTop = true
                }
            },
            backgroundColor = AppTheme.colors.accent,
            modifier = Modifier.applyTestTag("dashboard_fab"),
        ) {
            Icon(Icons.Filled.Home, contentDescription = null, tint = AppTheme.colors.buttonContent)
        }
    }
}
