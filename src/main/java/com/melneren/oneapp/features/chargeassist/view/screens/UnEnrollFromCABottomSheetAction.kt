/*
 * Suspend handler for leaving the un-enroll bottom sheet. It first awaits eligibility routing,
 * then closes the sheet if it is shown, or otherwise pops the back stack.
 */
package com.melneren.oneapp.features.chargeassist.view.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel

@OptIn(ExperimentalMaterialApi::class)
suspend fun unEnrollFromCABottomSheetAction(
    chargeAssistViewModel: ChargeAssistViewModel,
    unEnrollFromCABottomSheetState: ModalBottomSheetState,
    navController: NavController
) {
    chargeAssistViewModel.chargeAssistVMHelper.handleChargeAssistEligibilityRouting()

    // hide() suspends until the sheet finishes hiding; the back stack is popped only when no sheet
    // is visible.
    if (unEnrollFromCABottomSheetState.isVisible) {
        unEnrollFromCABottomSheetState.hide()
    } else {
        navController.popBackStack()
    }
}
