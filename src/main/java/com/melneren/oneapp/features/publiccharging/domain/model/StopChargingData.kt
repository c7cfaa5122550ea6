package com.melneren.oneapp.features.publiccharging.domain.model

/**
 * The answer to a stop request: the stopped session as it stands now.
 */
data class StopChargingData(
    val messages: Messages,
    val payload: Session
)
