package com.melneren.oneapp.features.publiccharging.domain.model

/**
 * Entry order fixes each ordinal, so reordering changes anything stored or compared by ordinal.
 */
enum class ChargingSessionStatus {
    INITIATED,
    ACTIVE,
    CHARGING,
    AVAILABLE,
    STOPPED,
    STOPPING,
    REJECTED,
    COMPLETED,
    UNKNOWN
}
