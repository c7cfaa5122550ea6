/*
 * Turns coordinates into one address line through the injected Geocoder, asking for at most one
 * match. Both methods log any exception and return null, as they also do when no address comes
 * back.
 */
package com.melneren.oneapp.util

import android.location.Geocoder
import app.sdk.logging.AppLogger

class AddressResolver(
    private val geocoder: Geocoder,
) {
    fun reverseGeocode(latitude: String, longitude: String): String? {
        try {
            // The string coordinates are parsed here, so a non-numeric latitude or longitude
            // throws NumberFormatException and ends in the null path below.
            val addresses = geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)
            return addresses?.firstOrNull()?.getAddressLine(0)
        } catch (e: Exception) {
            AppLogger.error("AddressUtil", "Failed to get address from lat/long", e)
            return null
        }
    }
    /**
     * Reverse geocode coordinates to the first address line.
     * Returns null if no address is found or the lookup fails.
     */
    fun reverseGeocodeCoords(latitude: Double, longitude: Double): String? {
        return try {
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            addresses?.firstOrNull()?.getAddressLine(0)
        } catch (e: Exception) {
            AppLogger.error("AddressUtil", "Failed to get address from lat/long", e)
            null
        }
    }
}
