/*
 * Renders the vehicle-switcher bottom sheet body for a given subscription status. The sheet state,
 * coroutine scope and both view models pass unchanged to VehicleSwitcherBottomSheetScreen, along
 * with one flag derived from the status.
 */
package com.melneren.oneapp.features.vehicleswitcher.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation.DigitalKeyDownloadViewModel
import com.melneren.oneapp.features.vehicleswitcher.domain.model.SubscriptionsStatus
import kotlinx.coroutines.CoroutineScope

class SubscriptionBottomSheetContent(
    private val status: SubscriptionsStatus,
    private val coroutineScope: CoroutineScope,
    private val viewModel: VehicleSwitcherViewModel,
    private val digitalKeyDownloadViewModel: DigitalKeyDownloadViewModel
) {
    @Composable
    operator fun invoke(bottomSheet: ModalBottomSheetState) {
        // The flag is true when a paid or a trial subscription is active: paid false with trial
        // true gives true, and only both false gives false.
        val openMyToyota = status.paidSubscriptionsStatus || status.trialSubscriptionsStatus
        VehicleSwitcherBottomSheetScreen(
            bottomSheet,
            coroutineScope,
            openMyToyota,
            viewModel,
            digitalKeyDownloadViewModel
        )
    }
}
