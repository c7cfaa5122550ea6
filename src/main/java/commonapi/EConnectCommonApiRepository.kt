package commonapi

import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.AppRequestPayload
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.AppRequestResponse
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ChargeTimerRequest
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ElectricStatusResponse
import com.melneren.oneapp.model.evphv.realtimeStatus.RealtimeStatusResponse
import com.melneren.oneapp.model.evphv.remoteControl.RemoteControlResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.network.ApiError
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.manager.EConnectAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

/**
 * The Compose EV features' electric calls over the app's electric API manager (the /v2/electric
 * calls that the legacy EV screens send); commands carry the device token as the legacy screens do.
 */
class EConnectCommonApiRepository(
    private val eConnectAPIManager: EConnectAPIManager,
    private val iDsPreferenceModel: IDsPreferenceModel
) : CommonApiRepository {

    override suspend fun postChargeTimer(vin: String, brand: String, generation: String, request: ChargeTimerRequest): Resource<AppRequestResponse> =
        resource<RemoteControlResponse, AppRequestResponse>({ AppRequestResponse(AppRequestPayload(it.payload.requestNo)) }) {
            eConnectAPIManager.sendRemoteControlRequest(vin, generation, request, iDsPreferenceModel.deviceToken, it)
        }

    override suspend fun postRealTimeStatus(
        correlationId: String, vin: String, brand: String, generation: String, appRequestNo: String
    ): Resource<AppRequestResponse> =
        resource<RealtimeStatusResponse, AppRequestResponse>({ AppRequestResponse(AppRequestPayload(it.payload.requestNo)) }) {
            eConnectAPIManager.sendRealTimeStatusRequest(vin, generation, iDsPreferenceModel.deviceToken, it)
        }

    override suspend fun fetchEVRealTimeStatus(vin: String, brand: String, generation: String, appRequestNo: String): Resource<ElectricStatusResponse> =
        resource<ElectricStatusResponse, ElectricStatusResponse>({ it }) {
            eConnectAPIManager.sendVehicleStatusRequestRealtimeStatus(vin, generation, appRequestNo, it)
        }

    override suspend fun fetchEVVehicleInfo(vin: String, generation: String, brand: String): Resource<ElectricStatusResponse> =
        resource<ElectricStatusResponse, ElectricStatusResponse>({ it }) {
            eConnectAPIManager.sendVehicleStatusRequest(vin, generation, it)
        }

    override suspend fun fetchRealTimeStatus(vin: String, brand: String, generation: String, appRequestNo: String): Resource<ElectricStatusResponse> =
        resource<ElectricStatusResponse, ElectricStatusResponse>({ it }) {
            eConnectAPIManager.sendVehicleStatusRequestRemoteControl(vin, generation, appRequestNo, it)
        }

    /** Sends one call and waits for its end: its answer read, or the failure that the manager reported. */
    private suspend fun <T : Any, R> resource(read: (T) -> R, send: (BaseCallback<T>) -> Unit): Resource<R> = callbackFlow {
        var result: Resource<R> = Resource.Failure(ApiError(0, ""))
        send(object : BaseCallback<T>() {
            override fun onSuccess(data: T) {
                result = Resource.Success(read(data))
            }

            override fun onFailError(errorCode: Int, errorMsg: String?) {
                result = Resource.Failure(ApiError(errorCode, errorMsg.orEmpty()))
            }

            override fun onComplete() {
                trySend(result)
                close()
            }
        })
        awaitClose()
    }.first()
}
