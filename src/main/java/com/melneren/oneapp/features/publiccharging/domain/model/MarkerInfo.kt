package com.melneren.oneapp.features.publiccharging.domain.model

import com.google.android.gms.maps.model.LatLng

/** Where a station's marker stands on the map. */
data class MarkerInfo(val position: LatLng) {
    fun latLng(): LatLng = position
}
