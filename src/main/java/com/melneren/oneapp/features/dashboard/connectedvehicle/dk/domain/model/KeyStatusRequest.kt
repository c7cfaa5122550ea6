package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model

/** A key's state reported to the key server. */
data class KeyStatusRequest(val vin: String, val deviceId: String, val status: String, val keyInfoId: String? = null)
