package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain

/** What the key sheets show of the selected vehicle's digital key and of a running setup. */
data class DigitalKeyEntityState(
    var isSecondaryVehicle: Boolean = false,
    var isError: Boolean = false,
    var downloadingVin: String = "",
    var isEnroll: Boolean = false,
    var downloadProgressInPercent: Float = 0f,
    var isRequestOwnerKeySelection: Boolean = false,
    var isDownloadInProgress: Boolean = false,
    var isKeyExist: Boolean = false,
    var isOwnerKeyType: Boolean = false,
    var sharedUserCount: Int = 0,
    var isSetupComplete: Boolean = false,
    var isConnected: Boolean = false,
    var isDkDownloadAvailable: Boolean = false
)
