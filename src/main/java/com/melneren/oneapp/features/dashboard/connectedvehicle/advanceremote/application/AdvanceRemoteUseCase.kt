package com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.application

import android.content.Context
import com.melneren.oneapp.R
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteCommandType
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteItem
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteType
import com.melneren.oneapp.model.remote.EngineStatusPayload
import com.melneren.oneapp.model.remote.EngineStatusResponse
import com.melneren.oneapp.model.remote.RemoteBaseResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.ApiException
import com.melneren.oneapp.network.ApiResultNew
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import resources.AppStrings
import resources.DrawableIds

/**
 * The advanced remote's calls over the app's remote service: the commands a vehicle offers, a
 * command sent, and the engine status. Each call answers Loading, then its result.
 */
class AdvanceRemoteUseCase(
    private val context: Context,
    private val remoteServiceAPIManager: RemoteServiceAPIManager,
) {
    private val parkLaunches = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Each request to park the vehicle remotely. Remote park runs in the vendor SDK's park screen,
     * started by the dashboard's remote-park view model (RemoteParkViewModel, not in the sources).
     */
    val parkLaunchFlow: SharedFlow<Unit> = parkLaunches.asSharedFlow()

    /** The buttons that the vehicle's remote capabilities allow: lock and unlock, engine start. */
    fun getRemoteCommands(vehicleInfo: VehicleInfo): Flow<ApiResultNew<List<RemoteItem>?>> {
        val items = mutableListOf<RemoteItem>()
        if (vehicleInfo.remoteServicesExceptions?.dlockUnlockCapable == true) {
            items += RemoteItem(RemoteType.PRIMARY, AppStrings.Dashboard_lock, DrawableIds.ic_remote_door_lock, RemoteCommandType.DoorLock)
            items += RemoteItem(RemoteType.PRIMARY, AppStrings.Dashboard_unlock, DrawableIds.ic_remote_unlock, RemoteCommandType.DoorUnlock)
        }
        if (vehicleInfo.isEStartStopCapable) {
            items += RemoteItem(RemoteType.PRIMARY, AppStrings.Dashboard_start_engine, R.drawable.engine_start_stop, RemoteCommandType.EngineStart)
        }
        return flowOf(ApiResultNew.Loading, ApiResultNew.OnSuccess(items))
    }

    fun getEngineStatus(vehicleInfo: VehicleInfo): Flow<ApiResultNew<EngineStatusPayload?>> =
        call<EngineStatusResponse, EngineStatusPayload?>({ it.payload }) {
            remoteServiceAPIManager.sendRemoteEngineStatusRequest(vehicleInfo.vin, vehicleInfo.brand, null, it)
        }

    /** Sends the command; the car's progress and result come later by push. */
    fun executeCommand(autoFixEnabled: Boolean, commandType: RemoteCommandType, vehicleInfo: VehicleInfo): Flow<ApiResultNew<Boolean?>> =
        call<RemoteBaseResponse, Boolean?>({ true }) {
            when (commandType) {
                RemoteCommandType.DoorLock, RemoteCommandType.REMOTE_DK_LOCK ->
                    remoteServiceAPIManager.sendLockCommand(context, vehicleInfo, autoFixEnabled, it)
                RemoteCommandType.DoorUnlock, RemoteCommandType.REMOTE_DK_UNLOCK ->
                    remoteServiceAPIManager.sendUnlockCommand(context, vehicleInfo, it)
                RemoteCommandType.EngineStart -> remoteServiceAPIManager.sendStartCommand(context, vehicleInfo, it)
                RemoteCommandType.EngineStop -> remoteServiceAPIManager.sendStopCommand(context, vehicleInfo, it)
                else -> throw IllegalArgumentException("No remote service sends $commandType")
            }
        }

    fun launchPark() {
        parkLaunches.tryEmit(Unit)
    }

    /** One callback call as a flow: a 401 asks for a new sign-in, other failures carry their code. */
    private fun <T, R> call(result: (T) -> R, send: (BaseCallback<T>) -> Unit): Flow<ApiResultNew<R>> = callbackFlow {
        trySend(ApiResultNew.Loading)
        send(object : BaseCallback<T>() {
            override fun onSuccess(data: T) {
                trySend(ApiResultNew.OnSuccess(result(data)))
            }

            override fun onFailError(errorCode: Int, errorMsg: String?) {
                trySend(if (errorCode == 401) ApiResultNew.OnReLogin else ApiResultNew.OnException(ApiException(errorCode, errorMsg)))
            }

            override fun onComplete() {
                close()
            }
        })
        awaitClose()
    }
}
