package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain

/** A key registration's outcome as the key server records it. */
enum class DigitalKeyStatus(val digitalKeyStatus: String) {
    PRIMARY_KEY_REGISTERED_SUCCESS("PRIMARY_KEY_REGISTERED_SUCCESS"),
    PRIMARY_KEY_REGISTERED_FAILURE("PRIMARY_KEY_REGISTERED_FAILURE"),
    LUK_KEY_REGISTERED_SUCCESS("LUK_KEY_REGISTERED_SUCCESS"),
    LUK_KEY_REGISTERED_FAILURE("LUK_KEY_REGISTERED_FAILURE")
}
