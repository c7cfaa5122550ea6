/*
 * Outer trip events response whose single payload field carries Gson's @Expose.
 */
package com.melneren.oneapp.model.trip.event

import com.google.gson.annotations.Expose

data class TripEventsResponse (
        @field:Expose val payload: TripEventsPayload?
)
