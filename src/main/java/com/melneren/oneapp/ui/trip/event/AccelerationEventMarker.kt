/*
 * Map marker for a fast-acceleration trip event, supplying its own icon and label resources to
 * TripEventMarker.
 */
package com.melneren.oneapp.ui.trip.event

import com.melneren.oneapp.R

class AccelerationEventMarker(latitude: Double, longitude: Double) : TripEventMarker(latitude, longitude) {
    override fun getIconResId(): Int = R.drawable.ic_trip_detail_acceleration_event

    override fun getLabelResId(): Int = R.string.LastTrip_fast_acceleration
}
