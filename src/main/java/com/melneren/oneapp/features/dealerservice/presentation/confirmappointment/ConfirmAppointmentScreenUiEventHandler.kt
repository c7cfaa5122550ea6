/*
 * Turns the confirm-appointment screen's stream of UiEvent2 values into UI actions: opening the
 * bottom sheet, closing the full-screen additional comments, and navigating. HandleUiEvents
 * collects the flow inside a LaunchedEffect and handles each event by its type. Sheet animations
 * run on the passed coroutineScope through launchShow, and result events go to handleCloseEvent.
 * Both navigation branches clear the comments flag and hide a visible sheet before navigating.
 */
package com.melneren.oneapp.features.dealerservice.presentation.confirmappointment

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.presentation.NavigateEvent as NavigationResult
import com.melneren.oneapp.features.core.presentation.UiEvent2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
fun HandleUiEvents(
    coroutineScope: CoroutineScope,
    additionalCommentsFullScreen: MutableState<Boolean>,
    navController: NavHostController,
    sheetState: ModalBottomSheetState,
    uiEvent: Flow<UiEvent2>
) {
    // Keyed on sheet visibility, so each show or hide restarts the effect: the running collect is
    // cancelled and a fresh one starts on the same flow.
    LaunchedEffect(sheetState.isVisible) {
        uiEvent.collect { event ->
            when (event) {
                is EditScheduleEvent -> launchShow(coroutineScope, sheetState)
                is CloseAdditionalComments -> additionalCommentsFullScreen.value = false
                is ElectricStatusDisplay -> launchShow(coroutineScope, sheetState)
                is NoOpEvent -> {}
                is NavigateEvent -> {
                    additionalCommentsFullScreen.value = false
                    // The hide runs in its own coroutine, so navigation starts without waiting for
                    // the sheet animation to finish.
                    if (sheetState.isVisible) coroutineScope.launch { sheetState.hide() }
                    navController.navigate(event.key) {
                        // Skips adding a second copy when this destination is already on top of
                        // the back stack.
                        launchSingleTop = true
                    }
                }

                is UiEvent2.NavigateToRoute -> {
                    additionalCommentsFullScreen.value = false
                    if (sheetState.isVisible) coroutineScope.launch { sheetState.hide() }
                    navController.navigate(event.key)
                }
                is UiEvent2.IgnoredEvent -> {}
                is UiEvent2.ResultEvent -> {
                    handleCloseEvent(event)
                }
            }
        }
    }
}

fun launchShow(
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState
) {
    // show() suspends until the sheet's animation ends, so it is launched here to let event
    // collection go on.
    coroutineScope.launch {
        sheetState.show()
    }
}


fun handleCloseEvent(
    event: UiEvent2.ResultEvent
) {
    when (event.key) {
        NavigationResult.DismissedNavigation -> {
        }
        NavigationResult.CancelledNavigation -> {
        }
    }
}
