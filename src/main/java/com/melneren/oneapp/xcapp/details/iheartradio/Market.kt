/*
 * Describes one market as parsed from the settings JSON: its id, station count, place names and
 * ids, and its GeoLocation.
 */
package com.melneren.oneapp.xcapp.details.iheartradio

data class Market(
    val name: String,
    val marketId: Int,
    val loc: GeoLocation,
    val stationCount: Int,
    val stateAbbreviation: String,
    val stateId: String,
    val stateName: String,
    val city: String,
    val countryName: String,
    val countryId: String,
    val countryAbbreviation: String,
)
