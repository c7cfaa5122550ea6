/*
 * Holds one charging site with its address, operator, opening times and the Evse points it
 * contains, as Gson parses it.
 */
package com.melneren.oneapp.features.publiccharging.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin non-null types, so a key missing from the JSON can leave a field
 * here null.
 */
data class Location(
    val address: String,
    val city: String,
    val coordinates: Coordinates,
    val country: String,
    val directions: List<Direction>,
    val evses: List<Evse>,
    val id: String,
    @SerializedName("last_updated")
    val lastUpdated: String,
    val name: String,
    @SerializedName("opening_times")
    val openingTimes: OpeningTimes,
    @SerializedName("operator")
    val operator: Operator,
    @SerializedName("postal_code")
    val postalCode: String,
    val province: String,
    @SerializedName("time_zone")
    val timeZone: String,
    val type: String
) : java.io.Serializable
