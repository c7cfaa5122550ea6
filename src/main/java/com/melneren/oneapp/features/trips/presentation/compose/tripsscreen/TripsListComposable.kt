/*
 * Emits the trips list body: a drive-pulse section chosen by DrivePulseState, one tile per trip,
 * then a clear-trips button. Trips come from TripsScreenState. Tile actions and the clear action
 * go out through onEvent, and the clear button uses the supplied coroutine scope to open the
 * bottom sheet.
 */
package com.melneren.oneapp.features.trips.presentation.compose.tripsscreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.melneren.oneapp.features.core.composable.ComposableListShimmer
import com.melneren.oneapp.features.trips.presentation.TripEvent
import com.melneren.oneapp.features.trips.presentation.compose.cleartrips.ClearTripsButton
import com.melneren.oneapp.features.trips.presentation.compose.drivepulse.DrivePulseSummaryComposable
import com.melneren.oneapp.features.trips.presentation.compose.drivepulse.TripABComposable
import com.melneren.oneapp.features.trips.presentation.compose.tripsmap.TripTileComposable

import kd.DrivePulseState
import kd.TripsScreenState
import kd.TripsState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun TripsListComposable(
    navHostController: NavHostController,
    tripsScreenState: TripsScreenState,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    drivePulseState: DrivePulseState,
    onEvent: (TripEvent) -> Unit
) {
    val tripsState = tripsScreenState.tripsState
    // Any tripsState other than TripsState.Success throws ClassCastException here, so callers must
    // only pass the success state.
    val trips = (tripsState as TripsState.Success).trips

    // Loading shows an 80 dp shimmer placeholder, while Empty and any other state emit nothing.
    when (drivePulseState) {
        is DrivePulseState.Loading -> {
            ComposableListShimmer(modifier = Modifier
                .fillMaxWidth()
                .height(80.dp))
        }

        is DrivePulseState.Loaded -> {
            // Here TripABComposable and its spacer appear only alongside a visible summary.
            if (drivePulseState.drivePulseUiModel.isSummaryVisible) {
                DrivePulseSummaryComposable(drivePulseState.drivePulseUiModel, navHostController)
                TripABComposable(tripsScreenState.tripABState)
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        is DrivePulseState.Empty -> {}
        else -> {}
    }

    // A null list emits no tiles. A null item or a null tile model skips its tile but still emits
    // the 8 dp spacer. The index stays the position in the full list, so for [a, null, c] tile c
    // gets index 2.
    trips?.forEachIndexed { index, tripItem ->
        tripItem?.tripTileModel?.let {
            TripTileComposable(Modifier.fillMaxWidth(), index, it, navHostController, onEvent)
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
    ClearTripsButton {
        // show() suspends, so it runs inside the launched coroutine, and the event is dispatched
        // before the sheet opens.
        coroutineScope.launch {
            onEvent(TripEvent.ClearTripsClicked)
            modalBottomSheetState.show()
        }
    }
    Spacer(modifier = Modifier.height(32.dp))
}
