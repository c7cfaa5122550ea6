/*
 * Composes VehicleSoftwareUpdate21mmDetailsScreen when invoked, passing on the NavHostController
 * and ModalBottomSheetState the route was constructed with.
 */
package com.melneren.oneapp.features.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melneren.oneapp.features.vehiclesoftwareupdate21mm.presentation.VehicleSoftwareUpdate21mmDetailsScreen

/**
 * Nothing here creates the sheet state; whoever builds the route owns it and decides its lifetime.
 */
class VehicleSoftwareUpdate21mmDetailsRoute(
    private val navController: NavHostController,
    private val modalBottomSheetState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        VehicleSoftwareUpdate21mmDetailsScreen(
            navController,
            modalBottomSheetState
        )
    }
}
