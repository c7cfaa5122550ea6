/*
 * Measures the straight-line distance between two latitude/longitude points through Android
 * Location.
 */
package com.melneren.oneapp.features.fuelwidget.application

import android.location.Location

internal class DistanceBetweenLatLong(
    private val latitudeOne: Double,
    private val longitudeOne: Double,
    private val latitudeTwo: Double,
    private val longitudeTwo: Double
) {
    fun distance(): Double {
        val locationA = Location("gps")
        locationA.latitude = latitudeOne
        locationA.longitude = longitudeOne

        val locationB = Location("gps")
        locationB.latitude = latitudeTwo
        locationB.longitude = longitudeTwo

        // distanceTo returns meters as a Float; the provider name "gps" only labels both points.
        return locationA.distanceTo(locationB).toDouble()
    }
}
