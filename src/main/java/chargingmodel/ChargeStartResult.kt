package chargingmodel

/** A public charging session that a start request opened: its charging id and the session as first read. */
data class ChargeStartResult(
    val chargingId: String,
    val sessionInfo: ChargeSession?
)
