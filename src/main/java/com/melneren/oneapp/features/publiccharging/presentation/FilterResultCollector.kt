/*
 * Stores each filtered result in stationsUiState after passing it through the view model's
 * filterStations. Each emission replaces the previous UI state.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import com.melneren.oneapp.features.publiccharging.application.PublicChargingState
import kotlinx.coroutines.flow.FlowCollector

class FilterResultCollector(private val model: PublicChargingViewModel) : FlowCollector<PublicChargingState> {
    override suspend fun emit(value: PublicChargingState) {
        handleFilterResult(value)
    }

    private fun handleFilterResult(newState: PublicChargingState) {
        model.stationsUiState.value = model.filterStations(newState)
    }
}
