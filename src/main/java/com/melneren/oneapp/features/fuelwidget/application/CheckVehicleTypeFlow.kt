/*
 * Decides which single VehicleType to emit for a vehicle, testing EV, then PHEV, then
 * non-connected, and falling back to GasVehicle.
 */
package com.melneren.oneapp.features.fuelwidget.application

import com.melneren.oneapp.features.fuelwidget.presentation.utils.VehicleType
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.FlowCollector

internal class CheckVehicleTypeFlow(private val vehicleInfo: VehicleInfo, private val logic: FuelWidgetLogic) {
    suspend fun collect(collector: FlowCollector<VehicleType>) {
        val isEv = vehicleInfo.isEvVehicle && vehicleInfo.fuelType != null
        val isPhev = logic.isPhevVehicle(vehicleInfo)
        val isNonCvt = vehicleInfo.isNonCvtVehicle
        when {
            // EV needs isEvVehicle, a non-null fuelType and a fuelType of "E" in either case; an
            // EV flag with any other fuelType falls through to the later checks.
            isEv && vehicleInfo.fuelType.equals("E", ignoreCase = true) -> collector.emit(VehicleType.EVVehicle)
            isPhev -> collector.emit(VehicleType.PHEVVehicle)
            isNonCvt == true -> collector.emit(VehicleType.NonConnectedVehicle)
            else -> collector.emit(VehicleType.GasVehicle)
        }
    }
}
