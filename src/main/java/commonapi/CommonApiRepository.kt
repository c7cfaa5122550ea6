package commonapi

import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.AppRequestResponse
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ChargeTimerRequest
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ElectricStatusResponse
import com.melneren.oneapp.network.Resource

/** The electric calls that the Compose EV features share (the /v2/electric calls). */
interface CommonApiRepository {
    /** POST /v2/electric/command with the charge timer. */
    suspend fun postChargeTimer(vin: String, brand: String, generation: String, request: ChargeTimerRequest): Resource<AppRequestResponse>

    /** POST /v2/electric/realtime-status: asks the car for its status; answers the request number. */
    suspend fun postRealTimeStatus(
        correlationId: String, vin: String, brand: String, generation: String, appRequestNo: String
    ): Resource<AppRequestResponse>

    /** GET /v2/electric/status?realtime-status=appRequestNo */
    suspend fun fetchEVRealTimeStatus(vin: String, brand: String, generation: String, appRequestNo: String): Resource<ElectricStatusResponse>

    /** GET /v2/electric/status */
    suspend fun fetchEVVehicleInfo(vin: String, generation: String, brand: String): Resource<ElectricStatusResponse>

    /** GET /v2/electric/status?remote-control=appRequestNo */
    suspend fun fetchRealTimeStatus(vin: String, brand: String, generation: String, appRequestNo: String): Resource<ElectricStatusResponse>
}
