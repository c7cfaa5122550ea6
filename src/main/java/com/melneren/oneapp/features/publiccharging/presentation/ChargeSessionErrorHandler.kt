/*
 * Turns a failure in the charge-session flow into a SessionError state on the view model's
 * chargeSessionState.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import chargingmodel.ChargeSession
import chargingstate.ChargingSessionState
import kotlinx.coroutines.flow.FlowCollector

class ChargeSessionErrorHandler(private val model: PublicChargingViewModel) {
    internal suspend operator fun invoke(collector: FlowCollector<ChargeSession>, error: Throwable) {
        handleError(error)
    }

    private fun handleError(error: Throwable) {
        // A null throwable message still produces an error state, using the fixed fallback text.
        val safeIdle = ChargingSessionState.SessionError(error.message ?: "Unknown Error")
        model.chargeSessionState.value = safeIdle
    }
}
