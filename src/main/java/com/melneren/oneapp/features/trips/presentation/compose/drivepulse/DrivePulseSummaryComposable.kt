/*
 * Two one-row summaries for the trips screen: the drive pulse label with the score, and the trip A
 * and trip B readings. Each row pushes its two texts to opposite edges with SpaceBetween and only
 * reads the state it is given.
 */
package com.melneren.oneapp.features.trips.presentation.compose.drivepulse

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.composable.OATitleTextView
import kd.TripABState
import ld.DrivePulseUiModel

/** The drive pulse summary: the driver's score. */
@Composable
fun DrivePulseSummaryComposable(drivePulseUiModel: DrivePulseUiModel, navHostController: NavHostController) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), Arrangement.SpaceBetween) {
        OATextView(stringResource(R.string.drive_pulse_and_trips_header_label))
        // A null score shows no text rather than "null": toString() is only reached through the
        // safe call, and orEmpty replaces the null result.
        OATitleTextView(drivePulseUiModel.score?.toString().orEmpty())
    }
}

/** The trip A and trip B distances. */
@Composable
fun TripABComposable(tripABState: TripABState) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), Arrangement.SpaceBetween) {
        // Each label keeps its letter and two spaces even when the reading is null, so a missing
        // trip A still shows "A" with nothing after it.
        OATextView("A  " + tripABState.tripA.orEmpty())
        OATextView("B  " + tripABState.tripB.orEmpty())
    }
}
