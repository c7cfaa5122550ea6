/*
 * Wraps the nullable event groups as the payload of a response.
 */
package com.melneren.oneapp.model.trip.event

data class TripEventsPayload(
        val events: TripEvents?)
