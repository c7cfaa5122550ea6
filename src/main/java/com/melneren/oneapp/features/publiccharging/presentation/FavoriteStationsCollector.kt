/*
 * Folds favorite-station events into the view model's filterState. FavoriteUpdated merges the
 * favorites and resets the selected ids. Error and FavoriteError only record the event. Any other
 * event leaves the state untouched.
 */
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
            is StationsEvent.FavoriteUpdated -> {
                // When fetchFavorites is false, earlier favorites are dropped, so the result holds
                // only the event's list.
                val existingFavorites = if (fetchFavorites) model.filterState.value.favorites else emptyList()
                // Keep one entry per place id, existing entries first
                val mergedFavorites = (existingFavorites + event.favorites).distinctBy { it.placeId }
                // selectedEvIds comes from the event's favorites alone, skipping null place ids.
                // For example, existing A,B plus event B,C gives favorites A,B,C and ids B,C.
                // Entries with a null place id collapse into one entry under distinctBy.
                model.filterState.value = model.filterState.value.copy(
                    selectedEvIds = event.favorites.mapNotNull { it.placeId }.toSet(),
                    favorites = mergedFavorites,
                    event = event
                )
            }
            is StationsEvent.Error, is StationsEvent.FavoriteError -> {
                // Only the event is replaced; favorites and selected ids keep their previous
                // values.
                model.filterState.value = model.filterState.value.copy(
                    event = event
                )
            }
            else -> {}
        }
    }
}
