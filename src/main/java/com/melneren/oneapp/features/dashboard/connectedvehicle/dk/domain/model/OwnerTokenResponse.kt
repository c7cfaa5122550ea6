package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model

/** A downloaded key token and its key type. */
data class OwnerTokenResponse(val payload: Payload?) {
    data class Payload(val token: String, val type: String?)
}
