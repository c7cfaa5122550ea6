/*
 * Stores each received station info, null included, as the selected station. It then passes the
 * view model's current position to updatePosition.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class StationDetailsCollector(private val model: PublicChargingViewModel) : FlowCollector<ChargeStationInfo?> {
    override suspend fun emit(info: ChargeStationInfo?) {
        model.selectedStation.update { info }
        model.updatePosition(model.getCurrentPosition())
    }
}
