package com.melneren.oneapp.features.subscription.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController

/**
 * Back-navigation handler of the subscription list header.
 *
 * - When the bottom sheet is visible: hides it.
 * - Otherwise: pops the NavController back stack.
 */
suspend fun handleHeaderBack(
    bottomSheetState: ModalBottomSheetState?,
    navHostController: NavHostController?,
) {
    // Closing an open sheet takes priority, so back closes the sheet without leaving the screen. A
    // null sheet state counts as hidden.
    if (bottomSheetState?.isVisible == true) {
        bottomSheetState.hide()
    } else {
        navHostController?.popBackStack()
    }
}
