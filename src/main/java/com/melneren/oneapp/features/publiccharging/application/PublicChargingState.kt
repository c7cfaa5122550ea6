package com.melneren.oneapp.features.publiccharging.application

import com.google.android.gms.maps.model.LatLng
import com.melneren.oneapp.features.publiccharging.domain.model.StationListInfo

/**
 * The station search's state: loading, nothing found, or the stations found around a position.
 */
sealed class PublicChargingState {
    object Idle : PublicChargingState()
    object InitialLoadingState : PublicChargingState()
    object NoResults : PublicChargingState()
    /** The favourites-only filter left none of the stations found. */
    object FilteredNoResults : PublicChargingState()
    /** The selected vehicle cannot use public charging. */
    object NotSupported : PublicChargingState()
    data class PlaceDetailsLoaded(val stationListInfo: StationListInfo, val latLng: LatLng?) : PublicChargingState()
}
