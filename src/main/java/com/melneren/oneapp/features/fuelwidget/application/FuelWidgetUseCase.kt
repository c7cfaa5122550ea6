package com.melneren.oneapp.features.fuelwidget.application

import android.location.Location
import apiresult.ApiResult
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ElectricStatusResponse
import com.melneren.oneapp.features.dashboard.dashboard.domain.model.Telemetry
import com.melneren.oneapp.features.fuelwidget.presentation.utils.VehicleType
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.Flow

/** What the fuel widget's view model asks of its logic. */
interface FuelWidgetUseCase {
    fun getVehicleType(vehicleInfo: VehicleInfo): Flow<VehicleType>

    /** The tank's level and range from the telemetry. */
    fun getGasState(vehicleInfo: VehicleInfo, telemetry: Telemetry): Flow<NonRealTimeElectricStatusEvent>

    /** Reads the electric status (GET /v2/electric/status). */
    fun fetchApiResult(vehicleInfo: VehicleInfo): Flow<ApiResult>

    /** The widget's event for a status that was already read. */
    fun toUiState(response: ElectricStatusResponse?, vehicleInfo: VehicleInfo, telemetry: Telemetry?): Flow<NonRealTimeElectricStatusEvent>

    /** Asks the car for its status now; emits the request number, or null when none was sent. */
    fun requestRealTimeStatus(vehicleInfo: VehicleInfo): Flow<String?>

    /** One read of the car's answer to a status request; [onRequestFailed] when the car could not answer. */
    fun getEvElectricStatus(
        vehicleInfo: VehicleInfo, telemetry: Telemetry, homeLocation: Location?, appRequestNo: String, onRequestFailed: () -> Unit
    ): Flow<NonRealTimeElectricStatusEvent>

    fun getPhevElectricStatus(
        vehicleInfo: VehicleInfo, telemetry: Telemetry, appRequestNo: String, onRequestFailed: () -> Unit
    ): Flow<NonRealTimeElectricStatusEvent>
}
