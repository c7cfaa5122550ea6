/*
 * Wraps EnrollBackHandler as a callable lazy-list item: a back press during enrollment starts
 * eligibility routing on the supplied coroutine scope and logs an enroll-back analytics event.
 */
package com.melneren.oneapp.features.chargeassist.view.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.features.chargeassist.view.helper.EnrollBackHandler
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainScreenContentBackItem(
    private val navController: NavController,
    private val coroutineScope: CoroutineScope,
    private val chargeAssistViewModel: ChargeAssistViewModel
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        // enabled = true keeps the back handler active for as long as this item is composed.
        EnrollBackHandler(
            navController = navController,
            enabled = true,
            onEnrollBackButtonClick = {
                coroutineScope.launch {
                    // Routing runs in a launched coroutine, so the analytics event below is logged
                    // right after the launch, without waiting for routing to finish.
                    chargeAssistViewModel.chargeAssistVMHelper.handleChargeAssistEligibilityRouting()
                }
                chargeAssistViewModel.chargeAssistVMHelper.logEvent(AnalyticsEvent.CHARGE_ASSIST_ENROLL_BACK_BUTTON)
            }
        )
    }
}
