/*
 * Maps each polled charge session onto the view model's chargeSessionState. A non-null session
 * becomes SessionActive wrapping it, and null becomes SessionIdle.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import chargingmodel.ChargeSession
import chargingstate.ChargingSessionState
import kotlinx.coroutines.flow.FlowCollector

class ChargeSessionPollCollector(
    private val model: PublicChargingViewModel
) : FlowCollector<ChargeSession?> {

    override suspend fun emit(chargeSession: ChargeSession?) {
        handleChargeSession(chargeSession)
    }

    private fun handleChargeSession(chargeSession: ChargeSession?) {
        // Every emission overwrites the state, so a null after an active session switches the
        // screen back to idle.
        model.chargeSessionState.value = if (chargeSession != null) {
            ChargingSessionState.SessionActive(chargeSession)
        } else {
            ChargingSessionState.SessionIdle
        }
    }
}
