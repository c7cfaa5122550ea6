package com.melneren.oneapp.features.fuelwidget.application

import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ElectricStatusResponse
import com.melneren.oneapp.model.vehicle.TelemetryItem
import electricstatus.ElectricStatusModel

/** What the fuel widget shows: loading, no data, or the vehicle's fuel or charge. */
sealed class NonRealTimeElectricStatusEvent {
    object Loading : NonRealTimeElectricStatusEvent()
    object NoDataEvent : NonRealTimeElectricStatusEvent()
    class LoadedEvent(val state: ElectricStatusState, val hideDistance: Boolean) : NonRealTimeElectricStatusEvent() {
        val isSuccess: Boolean get() = state is ElectricStatusState.Success
        val vehicleFuel: VehicleFuel? get() = (state as? ElectricStatusState.Success)?.vehicleFuel
    }
}

/** A read of the vehicle's fuel or charge. */
sealed class ElectricStatusState {
    class Success(val vehicleFuel: VehicleFuel) : ElectricStatusState()
}

/** The vehicle's fuel: the tank from the telemetry, the battery from the electric status, or both. */
sealed class VehicleFuel {
    class Gas(val fuelLevel: Int, val distanceToEmpty: TelemetryItem?) : VehicleFuel()
    class Ev(val status: ElectricStatus) : VehicleFuel()
    class Phev(val status: ElectricStatus, val fuelLevel: Int?) : VehicleFuel()
}

/** The electric status as the widget reads it: the battery's level and range, the status it came from. */
class ElectricStatus(private val model: ElectricStatusModel, val range: Double?, val rangeUnit: String?) {
    val chargeLevel: Int? get() = model.chargingStatus?.chargeLevel
    val isCharging: Boolean get() = model.chargingStatus?.isCharging == true

    fun hasResponse(): Boolean = model.response != null

    fun response(): ElectricStatusResponse? = model.response
}
