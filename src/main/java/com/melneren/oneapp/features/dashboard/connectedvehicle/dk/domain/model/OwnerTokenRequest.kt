package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model

/** A key download's request: the vehicle, this phone's device id, the key type and the user. */
data class OwnerTokenRequest(val vin: String, val deviceId: String, val type: String, val guid: String)
