/*
 * Holds one charging session record as Gson reads it: snake_case keys map through SerializedName,
 * and unannotated fields such as startOn use their own names.
 */
package com.melneren.oneapp.features.publiccharging.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Times stay raw strings, and status is plain text that ChargingSessionStatus.fromValue can map,
 * yielding UNKNOWN for unmatched values.
 */
data class Data(
    @SerializedName("auth_method")
    val authMethod: String,
    val currency: String,
    val id: String,
    val kwh: Double,
    val lastMeterReadOn: String,
    @SerializedName("last_updated")
    val lastUpdated: String,
    val location: Location,
    val power: Double,
    val startOn: String,
    @SerializedName("start_datetime")
    val startDatetime: String,
    val status: String,
    val stopOn: String,
    @SerializedName("total_cost")
    val totalCost: Double
)
