package com.melneren.oneapp.features.publiccharging.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The session that a start request opened.
 */
data class StartChargingPayload(
    @SerializedName("charging_id")
    val chargingId: String
)
