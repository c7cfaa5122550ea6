/*
 * Maps each polled electric status onto the view model's electricStatusState. A non-null status
 * becomes ElectricActive wrapping it, and null becomes ElectricIdle.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import chargingmodel.ElectricStatus
import chargingstate.ChargingUiState
import kotlinx.coroutines.flow.FlowCollector

class ElectricStatusPollCollector(private val model: PublicChargingViewModel) : FlowCollector<ElectricStatus?> {
    override suspend fun emit(status: ElectricStatus?) {
        handleElectricStatus(status)
    }

    private fun handleElectricStatus(electricStatus: ElectricStatus?) {
        // Each emission replaces the previous state, so a null after an active status sets the
        // idle state.
        model.electricStatusState.value = if (electricStatus != null) {
            ChargingUiState.ElectricActive(electricStatus)
        } else {
            ChargingUiState.ElectricIdle
        }
    }
}
