package com.melneren.oneapp.features.publiccharging.presentation

import chargingstate.VehicleStatusUiState
import kotlinx.coroutines.flow.FlowCollector
import uc.StopChargingUiState

class StopChargingCollector(private val model: PublicChargingViewModel) : FlowCollector<StopChargingUiState?> {
    override suspend fun emit(value: StopChargingUiState?) {
        // A null result carries no cause, so a fixed message is shown.
        model.vehicleStatusState.value = value?.let { VehicleStatusUiState.VehicleStatusStopped(it) }
            ?: VehicleStatusUiState.VehicleStatusError("Failed to stop charging session.")
    }
}

class StopChargingErrorHandler(private val model: PublicChargingViewModel) {
    internal suspend operator fun invoke(collector: FlowCollector<StopChargingUiState?>, error: Throwable) {
        model.vehicleStatusState.value = VehicleStatusUiState.VehicleStatusError(error.message ?: "Unknown Error")
    }
}
