package com.melneren.oneapp.features.publiccharging.presentation

import com.melneren.oneapp.features.publiccharging.application.StationsEvent
import kotlinx.coroutines.flow.FlowCollector

class FavoriteStationsCollector(
    private val fetchFavorites: Boolean,
    private val model: PublicChargingViewModel
) : FlowCollector<StationsEvent> {
    override suspend fun emit(event: StationsEvent) {
        handleFavoriteStations(event)
    }

    private suspend fun handleFavoriteStations(event: StationsEvent) {
        when (event) {
            is StationsEvent.StationsLoaded -> {
                // With fetchFavorites false, places already held are discarded and only stations
                // from this load remain.
                val existingFavorites = if (fetchFavorites) model.filterState.value.places else emptyList()
                // Keep one entry per place id, existing entries first
                val mergedFavorites = (existingFavorites + event.stations.filterNotNull()).distinctBy { it.placeId }
                // Example: held [A, B] plus loaded [B, C] gives places [A, B, C].
                model.filterState.value = model.filterState.value.copy(
                    suggestions = event.stations.mapNotNull { it?.placeId },
                    places = mergedFavorites,
                    stationsEvent = StationsEvent.StationsLoaded(event.stations)
                )
            }
            is StationsEvent.StationsFailed -> {
                model.filterState.value = model.filterState.value.copy(
                    stationsEvent = StationsEvent.StationsFailed(event.error)
                )
            }
            else -> {}
        }
    }
}
