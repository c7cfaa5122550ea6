/*
 * Events from loading and changing favourite stations: a loading marker, the new favourites list,
 * a plain error, or an error that also carries a nullable earlier favourites list.
 */
package com.melneren.oneapp.features.publiccharging.application

import com.melneren.oneapp.model.poi.LocationDetails

/**
 * The favourite stations' loading and updates.
 */
sealed class StationsEvent {
    object Loading : StationsEvent()
    data class FavoriteUpdated(val favorites: List<LocationDetails>) : StationsEvent()
    data class Error(val error: ViewError) : StationsEvent()
    data class FavoriteError(val error: ViewError, val pastFavorites: List<LocationDetails>?) : StationsEvent()
}
