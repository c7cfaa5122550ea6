package com.melneren.oneapp.features.publiccharging.presentation

import app.sdk.logging.AppLogger
import com.melneren.oneapp.features.publiccharging.application.FilterUiState
import com.melneren.oneapp.features.publiccharging.application.StationsEvent
import com.melneren.oneapp.model.poi.LocationDetails
import kotlinx.coroutines.flow.FlowCollector

/** Keeps the favourites that the server saved, or puts back those held before a refused change. */
class ToggleFavoriteCollector(
    private val model: PublicChargingViewModel,
    private val previousState: FilterUiState,
    private val previousFavorites: List<LocationDetails>,
    private val isNewAddition: Boolean
) : FlowCollector<StationsEvent> {
    override suspend fun emit(value: StationsEvent) {
        model.filterState.value = when (value) {
            is StationsEvent.FavoriteUpdated -> previousState.copy(
                favorites = value.favorites,
                selectedEvIds = value.favorites.mapNotNull { it.placeId }.toSet(),
                event = value
            )
            is StationsEvent.Error, is StationsEvent.FavoriteError -> {
                AppLogger.warn("ToggleFavoriteCollector", "Favorite ${if (isNewAddition) "addition" else "removal"} refused")
                previousState.copy(favorites = previousFavorites, event = value)
            }
            else -> model.filterState.value.copy(event = value)
        }
    }
}
