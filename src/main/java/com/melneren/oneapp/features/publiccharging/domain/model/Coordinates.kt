package com.melneren.oneapp.features.publiccharging.domain.model

/**
 * A station's or an EVSE's position.
 */
data class Coordinates(
    val latitude: Double,
    val longitude: Double
) : java.io.Serializable
