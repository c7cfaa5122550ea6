/*
 * Builds the data-consent details destination. It first picks which back stack entry owns its Hilt
 * view model, so destinations in one nested graph can share an instance, then hands the model and
 * controller to DataConsentDetailsScreen.
 */
package com.melneren.oneapp.features.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.dataconsent.presentation.details.DataConsentDetailsScreen
import com.melneren.oneapp.features.dataconsent.presentation.details.DataConsentDetailsViewModel

class DataConsentDetailsRoute(private val navController: NavHostController) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // Scope the view model to the parent graph's back stack entry when there is one
        val route = p2.destination.parent?.route
        // A destination with no parent graph, or whose parent route is null, gets a view model
        // scoped to its own entry.
        val viewModel = if (route == null) {
            hiltViewModel<DataConsentDetailsViewModel>()
        } else {
            // Keyed on p2, the parent entry is looked up once per back stack entry rather than on
            // each recomposition. getBackStackEntry throws if that route is not on the back stack.
            val parentEntry = remember(p2) {
                navController.getBackStackEntry(route)
            }
            hiltViewModel<DataConsentDetailsViewModel>(parentEntry)
        }
        DataConsentDetailsScreen(navController, viewModel = viewModel)
    }
}
