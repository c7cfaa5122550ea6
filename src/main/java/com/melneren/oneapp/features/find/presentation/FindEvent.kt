package com.melneren.oneapp.features.find.presentation

/** A tap on one of the find tab's items, logged for analytics. */
sealed class FindEvent(val analyticsName: String) {
    object DealersEvent : FindEvent("find_dealers")
    object StationsEvent : FindEvent("find_stations")
    object DestinationsEvent : FindEvent("find_destinations")
    object RentalsEvent : FindEvent("find_rentals")
    object ChargeScheduleEvent : FindEvent("find_drive_pulse")
}
