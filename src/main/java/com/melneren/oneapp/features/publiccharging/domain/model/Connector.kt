/*
 * Describes one charging connector as Gson reads it from JSON, with snake_case keys bound to
 * camelCase fields through SerializedName.
 */
package com.melneren.oneapp.features.publiccharging.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Implementing java.io.Serializable lets connectors go through Java object serialization.
 */
data class Connector(
    val amperage: Int,
    val format: String,
    val id: String,
    @SerializedName("last_updated")
    val lastUpdated: String,
    @SerializedName("max_power")
    val maxPower: Int,
    @SerializedName("power_type")
    val powerType: String,
    val standard: String,
    @SerializedName("tariff_id")
    val tariffId: String,
    val voltage: Int
) : java.io.Serializable
