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
    UNKNOWN,
    TIMEOUT;

    companion object {
        /** The status that the server names; one it doesn't know is UNKNOWN. */
        fun fromValue(value: String?): ChargingSessionStatus = entries.firstOrNull { it.name == value } ?: UNKNOWN
    }
}
