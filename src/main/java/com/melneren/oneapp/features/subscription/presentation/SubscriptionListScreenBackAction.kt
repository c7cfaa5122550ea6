package com.melneren.oneapp.features.subscription.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController

/**
 * Back-navigation handler of the subscription list screen.
 *
 * - When the bottom sheet is visible: hides it.
 * - Otherwise: pops the NavController back stack.
 *
 * Both [bottomSheetState] and [navHostController] may be null.
 */
suspend fun handleScreenBack(
    bottomSheetState: ModalBottomSheetState?,
    navHostController: NavHostController?,
) {
    // A null sheet state counts as hidden. When the controller is also null, the call does
    // nothing.
    if (bottomSheetState?.isVisible == true) {
        bottomSheetState.hide()
    } else {
        navHostController?.popBackStack()
    }
}
