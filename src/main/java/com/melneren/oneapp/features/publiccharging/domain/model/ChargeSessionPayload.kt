package com.melneren.oneapp.features.publiccharging.domain.model

/**
 * The vehicle's current public charging session; null when it has none.
 */
data class ChargeSessionPayload(
    val session: Session?
)
