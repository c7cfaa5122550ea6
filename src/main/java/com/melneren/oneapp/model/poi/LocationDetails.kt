package com.melneren.oneapp.model.poi

/**
 * A place the user keeps (a favourite) or sends to the car.
 */
data class LocationDetails(
    val formattedAddress: String? = null,
    val coordinates: Coordinates? = null,
    val name: String? = null,
    val address: Address? = null,
    val placeId: String? = null,
    val location_type: Int? = null,
    val phoneNumber: String? = null
)
