/*
 * Composes the climate schedule detail screen after resolving a climate view model from the back
 * stack entry and controller, and hands that model on both as a composition local and as an
 * argument.
 */
package com.melneren.oneapp.features.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melneren.oneapp.features.dashboard.connectedvehicle.climate.ClimateViewModelLocal
import com.melneren.oneapp.features.dashboard.connectedvehicle.climate.schedule.presentation.ScheduleDetailScreen

class ClimatePreferenceRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry) {
        val climateViewModel = entry.getClimateViewModel(navController)
        // Descendants can read the same model through ClimateViewModelLocal without it being
        // threaded through parameters.
        CompositionLocalProvider(ClimateViewModelLocal provides climateViewModel) {
            ScheduleDetailScreen(
                navController,
                climateViewModel
            )
        }
    }
}
