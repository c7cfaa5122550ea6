/*
 * The place a send-to-car request carries, all fields required, its position given as numbers and
 * as geo and position.
 */
package com.melneren.oneapp.model.poi

data class SendToCarLocation(
    val latitude: Double,
    val longitude: Double,
    val source: String,
    val mapImageUrl: String,
    val geo: Coordinates,
    val vicinity: String,
    val address: Address,
    val location_type: Int,
    val position: Coordinates,
    val placeId: String,
    val phoneNumber: String
)
