/*
 * Forwards station refresh to PublicChargingUseCase, re-emitting each ChargeStationInfo (null
 * included) in the same order.
 */
package com.melneren.oneapp.features.publiccharging.application.usecases

import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RefreshStationDetailsUseCase(
    private val publicChargingUseCase: PublicChargingUseCase
) {
    operator fun invoke(vehicleInfo: VehicleInfo, stationId: String): Flow<ChargeStationInfo?> = flow {
        // Upstream starts only when this flow is collected, and its errors propagate to the
        // collector.
        publicChargingUseCase.refreshStationDetails(vehicleInfo, stationId).collect {
            emit(it)
        }
    }
}
