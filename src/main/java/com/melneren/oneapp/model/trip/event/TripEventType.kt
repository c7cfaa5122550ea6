package com.melneren.oneapp.model.trip.event

/**
 * The kinds of harsh driving events a trip reports, each shown with its own map marker.
 */
enum class TripEventType {
    HARSH_CORNER,
    FAST_ACCELERATION,
    HARSH_BREAKING
}
