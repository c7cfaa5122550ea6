package com.melneren.oneapp.features.chargeinfo.application

import com.melneren.oneapp.features.chargeinfo.dataaccess.servermodel.ChargeHistoryPayload
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ElectricStatusResponse
import com.melneren.oneapp.features.dashboard.dashboard.domain.model.Telemetry
import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import electricstatus.ElectricStatusModel
import kotlinx.coroutines.flow.Flow

/** What the charge-info view model asks of its logic. */
interface ChargeInfoUseCase {
    /** The charge history over the given period ("year_week"); null when it cannot be read. */
    fun chargeHistoryFlow(period: String, vehicleInfo: VehicleInfo): Flow<ApiResponse<ChargeHistoryPayload?>?>
    fun toChargeHistoryState(payload: ChargeHistoryPayload?): ChargeHistoryState
    fun toChargeControlState(history: ApiResponse<ChargeHistoryPayload?>?): ChargeControlState

    /** Reads the electric status (GET /v2/electric/status). */
    fun evVehicleInfoFlow(vehicleInfo: VehicleInfo, telemetry: Telemetry): Flow<ElectricStatusModel?>

    /** The status that an earlier read left in the shared source. */
    fun vehicleInfoFlow(response: ElectricStatusResponse?, vehicleInfo: VehicleInfo, telemetry: Telemetry): Flow<ElectricStatusModel?>

    /** Polls the status of a remote command by its request number. */
    fun remoteElectricStatusFlow(vehicleInfo: VehicleInfo, telemetry: Telemetry?, appRequestNo: String): Flow<RemoteControlUiState>

    /** Sends "charge now"; emits the request number, or null when it was not taken. */
    fun startChargingFlow(vin: String, generation: String, brand: String): Flow<String?>
}
