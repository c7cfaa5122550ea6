/*
 * Navigation content lambda for the station-finding destination that ignores both arguments and
 * draws PublicChargingScreen with the controller captured at construction.
 */
package com.melneren.oneapp.features.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.publiccharging.presentation.PublicChargingScreen

class FindStationsRoute(private val navController: NavHostController) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        PublicChargingScreen(navController = navController)
    }
}
