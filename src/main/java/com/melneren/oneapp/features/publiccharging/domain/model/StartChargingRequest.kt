package com.melneren.oneapp.features.publiccharging.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Starts charging at one connector of one EVSE of a station.
 */
data class StartChargingRequest(
    @SerializedName("location_id")
    val locationId: String,
    @SerializedName("evse_uid")
    val evseUid: String,
    @SerializedName("connector_id")
    val connectorId: String
)
