package com.melneren.oneapp.features.publiccharging.presentation.model

import com.melneren.oneapp.features.publiccharging.domain.model.StopChargingData
import uc.StopChargingUiState

object StopChargingUiMapper {
    fun map(data: StopChargingData): StopChargingUiState =
        StopChargingUiState(chargingId = data.payload.chargingId, status = data.payload.data.status)
}
