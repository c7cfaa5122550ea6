/*
 * Implements the charge-info logic over the shared repository. Each method wraps at most one
 * repository call in a cold flow that emits a single value, and turns server responses into the UI
 * model with toUIModel(true). Starting a charge and polling work as a pair: startChargingFlow
 * posts an immediate-charge request and emits its request number, and remoteElectricStatusFlow
 * takes that number as appRequestNo to read the outcome. The history is never read, so its state
 * stays Empty and its control stays Idle.
 */
package com.melneren.oneapp.features.chargeinfo.application

import com.melneren.oneapp.features.chargeinfo.dataaccess.servermodel.ChargeHistoryPayload
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ElectricStatusResponse
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.toUIModel
import com.melneren.oneapp.features.dashboard.dashboard.domain.model.Telemetry
import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.model.evphv.remoteControl.RemoteControlRequest
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.Resource
import commonapi.CommonApiRepository
import electricstatus.ElectricStatusModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/** The charge-info screen's logic over the shared electric calls. */
class ChargeInfoLogic(private val repository: CommonApiRepository) : ChargeInfoUseCase {

    /** The network layer has no charge-history call, so the history is never read. */
    override fun chargeHistoryFlow(period: String, vehicleInfo: VehicleInfo): Flow<ApiResponse<ChargeHistoryPayload?>?> = flowOf(null)

    /**
     * A null payload maps to Empty and any other payload to Loaded wrapping it.
     */
    override fun toChargeHistoryState(payload: ChargeHistoryPayload?): ChargeHistoryState =
        payload?.let { ChargeHistoryState.Loaded(it) } ?: ChargeHistoryState.Empty

    /**
     * The history is ignored, so the result is Idle for every input.
     */
    override fun toChargeControlState(history: ApiResponse<ChargeHistoryPayload?>?): ChargeControlState = ChargeControlState.Idle

    /**
     * The flow builder is cold, so the request runs again on each collect; a response without data
     * emits null.
     */
    override fun evVehicleInfoFlow(vehicleInfo: VehicleInfo, telemetry: Telemetry): Flow<ElectricStatusModel?> = flow {
        emit(repository.fetchEVVehicleInfo(vehicleInfo.vin, vehicleInfo.generation, vehicleInfo.brand).data?.toUIModel(true))
    }

    /**
     * No request is made here: the response already in hand is converted, and a null response
     * emits null.
     */
    override fun vehicleInfoFlow(response: ElectricStatusResponse?, vehicleInfo: VehicleInfo, telemetry: Telemetry): Flow<ElectricStatusModel?> =
        flowOf(response?.toUIModel(true))

    /** Pending until the car answers the command, then its status on success. */
    override fun remoteElectricStatusFlow(vehicleInfo: VehicleInfo, telemetry: Telemetry?, appRequestNo: String): Flow<RemoteControlUiState> = flow {
        val resource = repository.fetchRealTimeStatus(vehicleInfo.vin, vehicleInfo.brand, vehicleInfo.generation, appRequestNo)
        val result = resource.data?.payload?.remoteControlResult
        emit(when {
            // Any resource that is not a Success is a Failure, before the payload is looked at.
            resource !is Resource.Success -> RemoteControlUiState.Failure
            // A missing result or a status other than 0 means the car is still working on the
            // command. For example, status 0 with result 1 falls through to Failure.
            result == null || result.status != 0 -> RemoteControlUiState.Pending
            result.result == 0 -> RemoteControlUiState.Success(resource.data?.toUIModel(true))
            else -> RemoteControlUiState.Failure
        })
    }

    /**
     * The request carries only the immediate-charge type. It emits null when the call has no data
     * or the payload has no request number.
     */
    override fun startChargingFlow(vin: String, generation: String, brand: String): Flow<String?> = flow {
        emit(repository.postChargeTimer(vin, brand, generation, RemoteControlRequest(IMMEDIATE_CHARGE, null, null)).data?.payload?.appRequestNo)
    }

    private companion object {
        const val IMMEDIATE_CHARGE = "immediate-charge"
    }
}
