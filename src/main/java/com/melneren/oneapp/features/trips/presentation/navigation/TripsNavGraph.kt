/*
 * Registers the trips destination on a graph builder and wires it to its view model. Each
 * composition of the route gets TripsViewModel and collects its state into the screen. Events go
 * to onEvent, and back press calls navigateUp on the same controller the caller passed in.
 */
package com.melneren.oneapp.features.trips.presentation.navigation

import androidx.activity.ComponentActivity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.melneren.oneapp.features.trips.presentation.TripsViewModel
import com.melneren.oneapp.features.trips.presentation.compose.tripsscreen.TripsScreenComposable

/**
 * Navigating to the trips screen must use exactly this string, because composable below registers
 * it as the route.
 */
const val TRIPS_ROUTE = "trips"

/** The trips screen in the dashboard's graph, under [TRIPS_ROUTE]. */
@OptIn(ExperimentalMaterialApi::class)
fun TripsNavGraph(navGraphBuilder: NavGraphBuilder, navController: NavHostController) {
    navGraphBuilder.composable(TRIPS_ROUTE) {
        // The view model is scoped to the hosting activity, not to this back-stack entry, so its
        // instance and state outlive leaving the route. The cast throws if LocalContext is not a
        // ComponentActivity.
        val viewModel = hiltViewModel<TripsViewModel>(LocalContext.current as ComponentActivity)
        // The sheet state starts Hidden whenever the route is newly composed. collectAsState
        // recomposes the screen on each new state value.
        TripsScreenComposable(
            modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            navHostController = navController,
            onBackPress = { navController.navigateUp() },
            tripsScreenState = viewModel.state.collectAsState().value,
            onEvent = viewModel::onEvent,
        )
    }
}
