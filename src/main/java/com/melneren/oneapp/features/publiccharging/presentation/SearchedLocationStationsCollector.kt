/*
 * Publishes each station state for a searched location to stationsUiState. When place details have
 * loaded, it also stores their coordinates as the view model's last position.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import com.melneren.oneapp.features.publiccharging.application.PublicChargingState
import kotlinx.coroutines.flow.FlowCollector

class SearchedLocationStationsCollector(private val model: PublicChargingViewModel) : FlowCollector<PublicChargingState> {
    override suspend fun emit(state: PublicChargingState) {
        handleSearchedLocationStations(state)
    }

    private fun handleSearchedLocationStations(state: PublicChargingState) {
        model.stationsUiState.value = state
        // Other states leave the last position as it was.
        if (state is PublicChargingState.PlaceDetailsLoaded) {
            model.setLastPosition(state.latLng)
        }
    }
}
