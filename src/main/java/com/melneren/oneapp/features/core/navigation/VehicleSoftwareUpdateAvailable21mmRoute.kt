/*
 * Composes VehicleSoftwareUpdateAvailable21mmScreen when invoked, with the NavHostController and
 * ModalBottomSheetState given at construction.
 */
package com.melneren.oneapp.features.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melneren.oneapp.features.vehiclesoftwareupdate21mm.presentation.VehicleSoftwareUpdateAvailable21mmScreen

class VehicleSoftwareUpdateAvailable21mmRoute(
    private val navController: NavHostController,
    private val modalBottomSheetState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // The screen receives the sheet state object itself, so any change it makes to the sheet
        // is visible to other holders of that same instance.
        VehicleSoftwareUpdateAvailable21mmScreen(
            navController,
            modalBottomSheetState
        )
    }
}
