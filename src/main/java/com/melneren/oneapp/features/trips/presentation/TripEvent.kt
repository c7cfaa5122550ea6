package com.melneren.oneapp.features.trips.presentation

/** What the trips screen asks of its view model. */
sealed class TripEvent {
    object ClearTripsClicked : TripEvent()
    object ClearTripsConfirmed : TripEvent()
    object OnOptOutClick : TripEvent()
    object OptOutConfirmed : TripEvent()
}
