/*
 * Publishes each place-details state to stationsUiState. When the details have loaded, it also
 * records their coordinates as the view model's last position.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import com.melneren.oneapp.features.publiccharging.application.PublicChargingState
import kotlinx.coroutines.flow.FlowCollector

class PlaceDetailsCollector(private val model: PublicChargingViewModel) : FlowCollector<PublicChargingState> {
    override suspend fun emit(value: PublicChargingState) {
        handlePlaceDetails(value)
    }

    private fun handlePlaceDetails(state: PublicChargingState) {
        model.stationsUiState.value = state
        // Any other state updates the UI but leaves the last position unchanged.
        if (state is PublicChargingState.PlaceDetailsLoaded) {
            model.setLastPosition(state.latLng)
        }
    }
}
