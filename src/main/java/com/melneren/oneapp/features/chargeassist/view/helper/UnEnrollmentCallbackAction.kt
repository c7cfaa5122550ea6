/*
 * Runs unenrollment completion as one callback: hides the sheet, navigates to the charge info home
 * route, then calls the view model's unenroll, counter-reset and completion methods in that order.
 */
package com.melneren.oneapp.features.chargeassist.view.helper

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel
import com.melneren.oneapp.features.core.navigation.NavRoutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UnEnrollmentCallbackAction(
    private val coroutineScope: CoroutineScope,
    private val navController: NavController,
    private val chargeAssistViewModel: ChargeAssistViewModel,
    private val bottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // Hiding is launched, not awaited, so navigation and the view-model calls below run before
        // the sheet finishes closing.
        coroutineScope.launch {
            bottomSheetState.hide()
        }
        navController.navigate(NavRoutes.CHARGE_INFO_HOME.route)

        chargeAssistViewModel.unEnrollAUser()
        chargeAssistViewModel.resetCounter()
        chargeAssistViewModel.chargeAssistVMHelper.onUnEnrollComplete()
    }
}
