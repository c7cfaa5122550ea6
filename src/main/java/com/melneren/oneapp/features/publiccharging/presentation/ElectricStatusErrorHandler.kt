/*
 * Turns a failure in the electric-status flow into an ElectricError state on the view model's
 * electricStatusState, replacing whatever status was set before.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import chargingmodel.ElectricStatus
import chargingstate.ChargingUiState
import kotlinx.coroutines.flow.FlowCollector

class ElectricStatusErrorHandler(private val model: PublicChargingViewModel) {
    internal suspend operator fun invoke(collector: FlowCollector<ElectricStatus?>, error: Throwable) {
        handleError(error)
    }

    private fun handleError(error: Throwable) {
        // A null throwable message falls back to a fixed text, so the error state still carries a
        // message.
        val safeIdle = ChargingUiState.ElectricError(error.message ?: "Unknown Error")
        model.electricStatusState.value = safeIdle
    }
}
