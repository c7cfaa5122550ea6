/*
 * Shows the trips screen for when trips are not available, inside a modal bottom sheet that asks
 * the user to confirm opting out. The caller owns the sheet state, the coroutine scope and the
 * snackbar host, and this composable only ever hides the sheet. Confirming sends
 * TripEvent.OptOutConfirmed through onEvent before hiding. The content column picks its top
 * section from the drive pulse state, then always adds the fixed text content and the snackbar.
 */
package com.melneren.oneapp.features.trips.presentation.compose.tripsscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.melneren.oneapp.features.core.composable.ShimmerBox
import com.melneren.oneapp.features.core.composable.CustomSnackbar
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.trips.presentation.TripEvent
import com.melneren.oneapp.features.trips.presentation.compose.opt.OptOutConfirmationBottomSheet

import resources.AppStrings

import tripsstate.DrivePulseState
import kd.TripsScreenState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ContentTripsNotAvailableComposable(
    navHostController: NavHostController,
    tripsScreenState: TripsScreenState,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    snackBarHostState: SnackbarHostState,
    onEvent: (TripEvent) -> Unit
) {

    // Only the top corners are rounded, because the sheet rises from the bottom edge.
    val roundCorners = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp)

    ModalBottomSheetLayout(
        sheetContent = {
            OptOutConfirmationBottomSheet(
                onCancel = {
                    coroutineScope.launch { modalBottomSheetState.hide() }
                },
                onConfirm = {
                    coroutineScope.launch {
                        // The event is dispatched first, so it is sent even if the hide animation
                        // is cancelled. hide() suspends while it animates, which is why both steps
                        // run in the launched coroutine.
                        onEvent(TripEvent.OptOutConfirmed)
                        modalBottomSheetState.hide()
                    }
                }
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = roundCorners,
        sheetBackgroundColor = AppTheme.colors.screenBackground
    )
    {

        // The column uses the same background colour as the sheet, so the screen and sheet match.
        Column(
            Modifier
                .fillMaxSize()
                .background(AppTheme.colors.screenBackground)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Binding the state to a val smart-casts it, so the LoadedEvent branch can read
            // state.data.
            when (val state = tripsScreenState.drivePulseState) {
                is DrivePulseState.NoDataEvent -> {
                    // A fixed 80dp shimmer stands in for the dashboard until data arrives.
                    ShimmerBox(Modifier.fillMaxWidth().height(80.dp))
                }

                is DrivePulseState.LoadedEvent -> {
                    TripsDashboardComposable(navHostController, state.data, tripsScreenState.dashboardState)
                }

                is DrivePulseState.Loading -> {
                    // Show nothing
                }
            }

            // This text shows in every drive pulse state, including Loading.
            ContentTripsNotAvailableTextContentComposable()

            // The snackbar sits last in the column and shows messages posted to the caller's
            // snackBarHostState.
            CustomSnackbar(snackBarHostState, "", AppStrings.success)
        }

    }


}
