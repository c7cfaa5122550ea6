/*
 * Copies every state from the initial station load straight into stationsUiState, with no
 * filtering, so the latest emission is what observers see.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import com.melneren.oneapp.features.publiccharging.application.PublicChargingState
import kotlinx.coroutines.flow.FlowCollector

class InitialLoadingCollector(private val model: PublicChargingViewModel) : FlowCollector<PublicChargingState> {
    override suspend fun emit(value: PublicChargingState) {
        handleInitialLoading(value)
    }

    private fun handleInitialLoading(state: PublicChargingState) {
        model.stationsUiState.value = state
    }
}
