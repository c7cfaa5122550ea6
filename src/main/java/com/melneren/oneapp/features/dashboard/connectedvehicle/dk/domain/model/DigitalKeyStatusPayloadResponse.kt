package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model

/**
 * The key server's state of a vehicle's key for this phone: INACTIVE (no owner key), ACTIVE (this
 * phone's key [keyInfoId]) or ROTATION (another phone holds the owner key).
 */
data class DigitalKeyStatusPayloadResponse(
    val status: String?,
    val dataMigrated: Boolean?,
    val keyInfoId: String?,
    val sharedUserCount: Int?
)
