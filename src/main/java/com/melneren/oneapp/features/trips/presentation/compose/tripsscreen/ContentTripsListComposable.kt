/*
 * Shows the trips list inside a modal bottom sheet layout and chooses what that sheet shows from
 * the screen state's sheet state. For OptOut or ClearTrips, a matching confirmation composable is
 * stored in a remembered holder, and the layout reads that holder whenever it draws the sheet.
 * Cancel only hides the sheet, while confirm sends the matching TripEvent through onEvent and then
 * hides it, both in coroutines on the given scope. The same state, scope, sheet state and onEvent
 * are also passed down to TripsListComposable.
 */
package com.melneren.oneapp.features.trips.presentation.compose.tripsscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.trips.presentation.TripEvent
import com.melneren.oneapp.features.trips.presentation.compose.cleartrips.ClearTripsConfirmationComposable
import com.melneren.oneapp.features.trips.presentation.compose.opt.OptOutConfirmationBottomSheet
import kd.TripsScreenState
import kd.TripsSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ContentTripsListComposable(
    navHostController: NavHostController,
    tripsScreenState: TripsScreenState,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    onEvent: (TripEvent) -> Unit
) {
    // Starts as an empty composable so the sheet has something to draw before any sheet state is
    // chosen; being remembered, it keeps the last chosen content across recompositions.
    val customSheetContent = remember { mutableStateOf<@Composable () -> Unit>({}) }

    // For any other sheet state the holder is left as it is, so the sheet keeps the content that
    // was last set.
    when (tripsScreenState.sheetState) {
        is TripsSheetState.OptOut -> {
            customSheetContent.value = {
                OptOutConfirmationBottomSheet(
                    onCancel = { coroutineScope.launch { modalBottomSheetState.hide() } },
                    onConfirm = {
                        coroutineScope.launch {
                            // The event is sent before hide() is called; hide() suspends while the
                            // sheet closes, so the event goes out at once rather than after the
                            // close animation.
                            onEvent(TripEvent.OptOutConfirmed)
                            modalBottomSheetState.hide()
                        }
                    }
                )
            }
        }
        is TripsSheetState.ClearTrips -> {
            customSheetContent.value = {
                ClearTripsConfirmationComposable(
                    onCancel = { coroutineScope.launch { modalBottomSheetState.hide() } },
                    onConfirm = {
                        coroutineScope.launch {
                            // Same order as opt-out: ClearTripsConfirmed goes out first, then the
                            // sheet is hidden.
                            onEvent(TripEvent.ClearTripsConfirmed)
                            modalBottomSheetState.hide()
                        }
                    }
                )
            }
        }
        else -> Unit
    }

    // This function only ever hides the sheet through modalBottomSheetState.
    ModalBottomSheetLayout(
        sheetContent = { customSheetContent.value() },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp),
        sheetBackgroundColor = AppTheme.colors.background
    ) {
        // Scrolls vertically and fills the space behind the sheet, with 16 dp side padding.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .background(AppTheme.colors.background)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TripsListComposable(
                navHostController,
                tripsScreenState,
                coroutineScope,
                modalBottomSheetState,
                tripsScreenState.trips,
                onEvent
            )
        }
    }
}
