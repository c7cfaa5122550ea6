/*
 * Picks the trips screen's body from the state's contentState: a loading mark, the trip list, or
 * the not-available content. The navigation controller, coroutine scope, sheet state and event
 * callback are passed straight down. The list and not-available content therefore open sheets and
 * send TripEvents through the same owners as the screen.
 */
package com.melneren.oneapp.features.trips.presentation.compose.tripsscreen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.Loading
import com.melneren.oneapp.features.trips.presentation.TripEvent
import kd.TripsScreenState
import kotlinx.coroutines.CoroutineScope
import tripsstate.EditScheduleEvent

/** The trips screen's body: a loading mark, the trip list, or the not-available text. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TripsScreenStateHandlerComposable(
    tripsScreenState: TripsScreenState,
    navHostController: NavHostController,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    onEvent: (TripEvent) -> Unit,
) {
    when (tripsScreenState.contentState) {
        EditScheduleEvent.Loading -> Loading(true)
        EditScheduleEvent.Loaded ->
            ContentTripsListComposable(navHostController, tripsScreenState, coroutineScope, modalBottomSheetState, onEvent)
        // The snackbar host state is remembered at this branch's position. It survives
        // recompositions while the state stays NotAvailable, and a new one is created after
        // leaving and returning to that case.
        EditScheduleEvent.NotAvailable -> ContentTripsNotAvailableComposable(
            navHostController, tripsScreenState, coroutineScope, modalBottomSheetState, remember { SnackbarHostState() }, onEvent
        )
    }
}
