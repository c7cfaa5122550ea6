/*
 * Mirrors emitted vehicle info into the view model. selectedVehicleFlow takes every value, null
 * included, while selectedVinFlow changes only for non-null info and otherwise keeps the last VIN.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.FlowCollector

class VehicleInfoCollector<T>(
    private val model: DigitalKeyDownloadViewModel,
) : FlowCollector<T> {
    suspend fun onVehicleInfo(info: VehicleInfo?) {
        model.selectedVehicleFlow.value = info
        info?.let {
            model.selectedVinFlow.value = it.vin
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        onVehicleInfo(value as VehicleInfo?)
    }
}
