package com.melneren.oneapp.features.publiccharging.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Stops the session that a start request opened.
 */
data class StopChargingRequest(
    @SerializedName("charging_id")
    val chargingId: String
)
