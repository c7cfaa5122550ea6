/*
 * Map marker for a harsh-braking trip event, supplying its icon and label resources to
 * TripEventMarker.
 */
package com.melneren.oneapp.ui.trip.event

import com.melneren.oneapp.R

class BrakingEventMarker(latitude: Double, longitude: Double) : TripEventMarker(latitude, longitude) {
    override fun getIconResId(): Int = R.drawable.ic_trip_detail_breaking_event

    override fun getLabelResId(): Int = R.string.LastTrip_harsh_braking
}
