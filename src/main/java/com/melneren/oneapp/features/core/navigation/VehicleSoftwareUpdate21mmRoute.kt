/*
 * Composes VehicleSoftwareUpdate21mmScreen on invocation, forwarding the controller and bottom
 * sheet state captured when the route was built.
 */
package com.melneren.oneapp.features.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melneren.oneapp.features.vehiclesoftwareupdate21mm.presentation.VehicleSoftwareUpdate21mmScreen

/**
 * Keeping the sheet state as a constructor value means each recomposition gets the same instance
 * the caller supplied.
 */
class VehicleSoftwareUpdate21mmRoute(
    private val navController: NavHostController,
    private val modalBottomSheetState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        VehicleSoftwareUpdate21mmScreen(
            navController,
            modalBottomSheetState
        )
    }
}
