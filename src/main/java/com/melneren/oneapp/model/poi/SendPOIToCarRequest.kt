package com.melneren.oneapp.model.poi

/**
 * Sends a place to the car's navigation.
 */
data class SendPOIToCarRequest(
    val vin: String?,
    val locationName: String,
    val sendToCarLocation: SendToCarLocation
)
