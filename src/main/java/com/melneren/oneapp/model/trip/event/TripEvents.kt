/*
 * Groups trip events into three nullable lists: acceleration, braking and cornering.
 */
package com.melneren.oneapp.model.trip.event

data class TripEvents(
        val harshAcceleration: List<TripEvent>?,
        val harshBrakes: List<TripEvent>?,
        val harshCornering: List<TripEvent>?)
