/*
 * Pairs the server's messages with the charge session payload in one value.
 */
package com.melneren.oneapp.features.publiccharging.domain.model

data class ChargeSessionData(
    val messages: Messages,
    val payload: ChargeSessionPayload
)
