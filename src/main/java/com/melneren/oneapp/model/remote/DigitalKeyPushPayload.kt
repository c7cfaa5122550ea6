package com.melneren.oneapp.model.remote

/** A key server's silent push about a vehicle's digital key (a revoked key). */
data class DigitalKeyPushPayload(val vin: String?, val notifications: List<Notification>? = null) {
    data class Notification(val payload: Payload?)
    data class Payload(val value: Value?)
    /** The revoked key's id. */
    data class Value(val aboutKeyInfoId: String?)
}
