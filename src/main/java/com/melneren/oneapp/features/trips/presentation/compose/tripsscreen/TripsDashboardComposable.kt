/*
 * Renders the trips dashboard header. The drive-pulse summary appears only when its UI model marks
 * it visible, and TripABComposable and an 8 dp gap always follow it.
 */
package com.melneren.oneapp.features.trips.presentation.compose.tripsscreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.melneren.oneapp.features.trips.presentation.compose.drivepulse.DrivePulseSummaryComposable
import com.melneren.oneapp.features.trips.presentation.compose.drivepulse.TripABComposable

import kd.TripABState

import ld.DrivePulseUiModel

@Composable
fun TripsDashboardComposable(
    navHostController: NavHostController,
    drivePulseUiModel: DrivePulseUiModel,
    tripABState: TripABState
) {
    // When isSummaryVisible is false, the summary is skipped entirely and nothing takes its space.
    if (drivePulseUiModel.isSummaryVisible) {
        DrivePulseSummaryComposable(drivePulseUiModel, navHostController)
    }

    // Unlike the list screen, this block is emitted whether or not the summary is visible.
    TripABComposable(tripABState)
    Spacer(modifier = Modifier.height(8.dp))
}
