/*
 * Turns the result of a start-charging request into station-details UI state. A result yields
 * ChargeStarted with its charging id and session info, and null yields ChargeFailed with a fixed
 * message.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import chargingmodel.ChargeStartResult
import chargingstate.ChargeUiState
import kotlinx.coroutines.flow.FlowCollector

class StartChargingCollector(private val model: PublicChargingViewModel) : FlowCollector<ChargeStartResult?> {
    override suspend fun emit(result: ChargeStartResult?) {
        handleChargeStart(result)
    }

    private fun handleChargeStart(result: ChargeStartResult?) {
        if (result != null) {
            // The charging id is also kept in pendingMessage, set before the started state is
            // published.
            model.pendingMessage.value = result.chargingId
            model.stationDetailsState.value = ChargeUiState.ChargeStarted(result.chargingId, result.sessionInfo)
        } else {
            model.stationDetailsState.value = ChargeUiState.ChargeFailed("Failed to start charging session.")
        }
    }
}
