package com.melneren.oneapp.features.publiccharging.application

import com.melneren.oneapp.model.poi.LocationDetails

/** The station filter's favourites: the favourite places, their ids, whether only they are shown, and the last load. */
data class FilterUiState(
    val favorites: List<LocationDetails> = emptyList(),
    val selectedEvIds: Set<String> = emptySet(),
    val favoritesOnly: Boolean = false,
    val event: StationsEvent? = null
)
