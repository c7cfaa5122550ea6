package com.melneren.oneapp.model.remote

/** A key server's silent push about a vehicle's digital key (a revoked key). */
data class DigitalKeyPushPayload(val vin: String?)
