/*
 * Turns the selected vehicle's telemetry and electric status into the fuel widget's events.
 * Vehicle type, status fetch, status-to-UI conversion and the real-time request are each handed to
 * a flow class that receives this logic, so those flows can call back into its repository and
 * helpers. The EV and plug-in hybrid real-time reads share one private path. That path makes one
 * repository call per collection and builds the display with buildElectricStatusDisplay. The gas
 * state comes from telemetry alone, with no network call.
 */
package com.melneren.oneapp.features.fuelwidget.application

import android.location.Location
import apiresult.ApiResult
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ElectricStatusResponse
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.toUIModel
import com.melneren.oneapp.features.dashboard.dashboard.domain.model.Telemetry
import com.melneren.oneapp.features.fuelwidget.presentation.utils.VehicleType
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.Resource
import commonapi.CommonApiRepository
import electricstatus.ElectricStatusModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The fuel widget's logic over the shared electric calls and the dashboard's telemetry. */
class FuelWidgetLogic(internal val repository: CommonApiRepository) : FuelWidgetUseCase {

    /**
     * Both flags must be true; a vehicle with only the EV flag gets a VehicleFuel.Ev display from
     * buildElectricStatusDisplay.
     */
    fun isPhevVehicle(vehicleInfo: VehicleInfo): Boolean = vehicleInfo.isEvVehicle && vehicleInfo.isEVPhpModel

    /** The battery's reading from the status; a plug-in hybrid's tank level from the telemetry beside it. */
    fun buildElectricStatusDisplay(vehicleInfo: VehicleInfo, telemetry: Telemetry?, electricUiModel: ElectricStatusModel): VehicleFuel {
        // A null anywhere along response, payload, vehicleInfo and chargeInfo leaves range and
        // unit null, and the screen then drops the range line.
        val charge = electricUiModel.response?.payload?.vehicleInfo?.chargeInfo
        val status = ElectricStatus(electricUiModel, charge?.evDistance, charge?.evDistanceUnit)
        // Telemetry may be null here, which gives a Phev with a null fuel level, so the screen
        // shows the battery without a tank line.
        return if (isPhevVehicle(vehicleInfo)) VehicleFuel.Phev(status, telemetry?.fuelLevel) else VehicleFuel.Ev(status)
    }

    /**
     * The flow builder waits until collection to create the flow class, then forwards every value
     * it emits into this flow's collector.
     */
    override fun getVehicleType(vehicleInfo: VehicleInfo): Flow<VehicleType> =
        flow { CheckVehicleTypeFlow(vehicleInfo, this@FuelWidgetLogic).collect(this) }

    /**
     * Emits exactly one event. Distance is hidden only when displayDistanceToEmpty is explicitly
     * false, so a null flag keeps it shown.
     */
    override fun getGasState(vehicleInfo: VehicleInfo, telemetry: Telemetry): Flow<NonRealTimeElectricStatusEvent> = flow {
        emit(NonRealTimeElectricStatusEvent.LoadedEvent(
            ElectricStatusState.Success(VehicleFuel.Gas(telemetry.fuelLevel, telemetry.distanceToEmpty)),
            hideDistance = telemetry.displayDistanceToEmpty == false
        ))
    }

    override fun fetchApiResult(vehicleInfo: VehicleInfo): Flow<ApiResult> =
        flow { FetchElectricVehicleStatusFlow(vehicleInfo, this@FuelWidgetLogic).collect(this) }

    /**
     * A null response is passed on unchanged, so the flow class decides what a missing status
     * shows.
     */
    override fun toUiState(response: ElectricStatusResponse?, vehicleInfo: VehicleInfo, telemetry: Telemetry?): Flow<NonRealTimeElectricStatusEvent> =
        flow { FetchNonRealTimeElectricStatusFlow(response, this@FuelWidgetLogic, vehicleInfo, telemetry).collect(this) }

    override fun requestRealTimeStatus(vehicleInfo: VehicleInfo): Flow<String?> =
        flow { PostRealTimeStatusFlow(vehicleInfo, this@FuelWidgetLogic).collect(this) }

    /**
     * Both entry points lead to realTimeStatus. The EV or plug-in hybrid display is chosen later
     * from vehicleInfo, not from which entry point was called.
     */
    override fun getEvElectricStatus(
        vehicleInfo: VehicleInfo, telemetry: Telemetry, homeLocation: Location?, appRequestNo: String, onRequestFailed: () -> Unit
    ): Flow<NonRealTimeElectricStatusEvent> = realTimeStatus(vehicleInfo, telemetry, appRequestNo, onRequestFailed)

    override fun getPhevElectricStatus(
        vehicleInfo: VehicleInfo, telemetry: Telemetry, appRequestNo: String, onRequestFailed: () -> Unit
    ): Flow<NonRealTimeElectricStatusEvent> = realTimeStatus(vehicleInfo, telemetry, appRequestNo, onRequestFailed)

    /**
     * Reads the status with the request's result: nothing while the car has not answered, the
     * reading once it answered, [onRequestFailed] when it answered with a failure.
     */
    private fun realTimeStatus(
        vehicleInfo: VehicleInfo, telemetry: Telemetry, appRequestNo: String, onRequestFailed: () -> Unit
    ): Flow<NonRealTimeElectricStatusEvent> = flow {
        // Each collection makes exactly one call. Reading the car's answer again means collecting
        // a new flow.
        val resource = repository.fetchEVRealTimeStatus(vehicleInfo.vin, vehicleInfo.brand, vehicleInfo.generation, appRequestNo)
        val response = resource.data
        val result = response?.payload?.realTimeStatusResult
        when {
            // This check comes first, so a failed call or an absent body always gives NoDataEvent
            // before the result fields are examined.
            resource !is Resource.Success || response == null -> emit(NonRealTimeElectricStatusEvent.NoDataEvent)
            // A missing result or a nonzero status is treated as the car not having answered yet,
            // and the flow completes without emitting. For example, status 1 gives no event.
            result == null || result.status != 0 -> Unit
            // With status 0 and result 1, only the callback runs and nothing is emitted. With
            // status 0 and result 0, the loaded event below is emitted.
            result.result != 0 -> onRequestFailed()
            else -> emit(NonRealTimeElectricStatusEvent.LoadedEvent(
                ElectricStatusState.Success(buildElectricStatusDisplay(vehicleInfo, telemetry, response.toUIModel(false))),
                hideDistance = false
            ))
        }
    }
}
