/*
 * Builds the trips screen: a Scaffold whose top bar has a back action and an opt-out label, and
 * whose body is handed to TripsScreenStateHandlerComposable. State arrives from the caller as
 * tripsScreenState, and user actions go back out through onEvent. One coroutine scope and one
 * ModalBottomSheetState are shared by the top bar and the body, so both can open the same sheet.
 */
package com.melneren.oneapp.features.trips.presentation.compose.tripsscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.dealerservice.presentation.common.components.OATopAppBar
import com.melneren.oneapp.features.trips.presentation.TripEvent
import resources.AppStrings
import tripsstate.EditScheduleEvent
import kd.TripsScreenState
import kotlinx.coroutines.launch

/**
 * Holds no state of its own: each recomposition redraws from the passed tripsScreenState.
 */
@Composable
fun TripsScreenComposable(
    modalBottomSheetState: ModalBottomSheetState,
    navHostController: NavHostController,
    onBackPress: () -> Unit,
    tripsScreenState: TripsScreenState,
    onEvent: (event: TripEvent) -> Unit
) {
    // Tied to this composition and cancelled when it leaves; needed because
    // ModalBottomSheetState.show() is a suspend function and cannot run inside a click callback
    // directly.
    val coroutineScope = rememberCoroutineScope()

    // Fills the whole screen with the theme background so no gaps show behind the Scaffold.
    val modifier = Modifier
        .fillMaxSize()
        .background(AppTheme.colors.background)

    Scaffold(
        modifier = modifier,
        topBar = {
            OATopAppBar(
                screenTitle = (stringResource(id = AppStrings.drive_pulse_and_trips_header_label)),
                textAlign = TextAlign.Center,
                contentDescription = "trips",
                backContentDescription = "back from trips",
                onBackPress = { onBackPress() }
            ) {
                // fillMaxHeight makes the tap target span the full app bar height, not just the
                // text, while the end padding keeps it off the screen edge.
                Box(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .fillMaxHeight()
                        .clickable(
                            // The opt-out action is only available once the trips content is loaded
                            enabled = tripsScreenState.contentState is EditScheduleEvent.Loaded,
                            onClick = {
                                onEvent(TripEvent.OnOptOutClick)
                                coroutineScope.launch {
                                    // Runs after onEvent has already been called synchronously, so
                                    // the event is dispatched before the sheet's open animation
                                    // starts.
                                    modalBottomSheetState.show()
                                }
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Held to one line so a long translated label cannot wrap and grow the app
                    // bar.
                    OATextView(
                        text = stringResource(id = AppStrings.drive_pulse_and_trips_opt_out_header_label),
                        color = AppTheme.colors.highlight,
                        maxLines = 1,
                    )
                }
            }
        },
        content = {
            TripsScreenStateHandlerComposable(
                tripsScreenState = tripsScreenState,
                navHostController = navHostController,
                coroutineScope = coroutineScope,
                modalBottomSheetState = modalBottomSheetState,
                onEvent = onEvent
            )
        }
    )
}
