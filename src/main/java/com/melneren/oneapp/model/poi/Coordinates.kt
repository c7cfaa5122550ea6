/*
 * A latitude and longitude pair; each defaults to 0.0 when omitted.
 */
package com.melneren.oneapp.model.poi

data class Coordinates(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
