/*
 * Animates the pager to the page index that the view model reports for the current vehicle,
 * suspending until the scroll ends.
 */
package com.melneren.oneapp.features.vehicleswitcher.presentation

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class VehicleListScrollAction(
    private val state: PagerState,
    private val viewModel: VehicleSwitcherViewModel
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        val position = viewModel.currentVehicleIndex()
        state.animateScrollToPage(position)
    }
}
