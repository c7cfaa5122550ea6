/*
 * Holds one charging point of a site, with its connectors, position and status, as Gson reads it
 * from JSON.
 */
package com.melneren.oneapp.features.publiccharging.domain.model

import com.google.gson.annotations.SerializedName

data class Evse(
    val capabilities: List<String>,
    val connectors: List<Connector>,
    val coordinates: Coordinates,
    @SerializedName("evse_id")
    val evseId: String,
    @SerializedName("floor_level")
    val floorLevel: String,
    @SerializedName("last_updated")
    val lastUpdated: String,
    @SerializedName("parking_restrictions")
    val parkingRestrictions: List<String>,
    @SerializedName("physical_reference")
    val physicalReference: String,
    val status: String,
    val uid: String
) : java.io.Serializable
