package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application

import android.content.Context
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteCommandType
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model.OwnerTokenRequest
import com.melneren.oneapp.model.vehicle.VehicleDetailResponse
import com.melneren.oneapp.network.Resource
import jp.co.denso.dklib.DKLib
import kotlinx.coroutines.flow.Flow
import org.braledex.android.auth.AccessToken

/** The digital key's download state as the remote commands check it, and the key setup's steps. */
interface DigitalKeyDownloadLogic {
    /** Checks [command] against the key's download state; the remote reads true as enabled. */
    fun isBlocked(command: RemoteCommandType): Boolean

    fun getKeyInfo(vin: String): DKLib.MyKeyInfo?

    fun setIdpToken(idpToken: AccessToken)

    /** Answers whether this phone may enroll (its Bluetooth permissions are given). */
    fun enroll(context: Context, onResult: (Boolean) -> Unit)

    fun startEnrollment()

    fun isWorkerAvailable(): Boolean

    /** Emits whether the key server holds an owner key of the vehicle on another phone. */
    fun getKeyStatus(vin: String, deviceId: String): Flow<Boolean?>

    /** Emits whether the key server still knows this phone's owner key [keyInfoId]. */
    fun fetchOwnerKeyStatus(vin: String, deviceId: String, keyInfoId: String): Flow<Boolean?>

    fun downloadOwnerToken(request: OwnerTokenRequest): Flow<String?>

    fun downloadLukToken(vin: String, deviceId: String, type: String, guid: String): Flow<String?>

    fun downloadRotateToken(vin: String, deviceId: String, type: String, guid: String): Flow<String?>

    fun putKeyStatus(vin: String, deviceId: String, status: String): Flow<Boolean>

    /** Registers an installed key with the key server. */
    suspend fun installDigitalKeyInCtp(keyInfo: DKLib.MyKeyInfo, vin: String)

    fun getSharedUserCount(): Int

    fun logEvent(group: String, action: String)

    /** The vehicle's details from the server (a revoked key's vehicle). */
    fun fetchVehicleDetail(vin: String): Flow<Resource<VehicleDetailResponse>>
}
