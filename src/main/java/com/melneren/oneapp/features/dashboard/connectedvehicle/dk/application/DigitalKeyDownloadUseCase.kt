/*
 * Carries out the key setup's steps over the key server's repository, the key SDK's utilities and
 * the phone's stored key data. Each Flow here is cold: every collection makes one server call and
 * emits one value. Two fields carry state between calls. startEnrollment marks the phone enrolled
 * only after setIdpToken has been called. getSharedUserCount returns what the last collected
 * getKeyStatus flow left.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application

import android.content.Context
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.digitalkey.DigitalKeyLocalData
import com.melneren.oneapp.digitalkey.DigitalMopKeyUtils
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteCommandType
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.dataaccess.repository.DigitalKeyRepository
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.dataaccess.repository.DkVehicleDetailRepository
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model.KeyStatusRequest
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model.OwnerTokenRequest
import com.melneren.oneapp.network.Resource
import jp.co.denso.dklib.DKLib
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.braledex.android.auth.AccessToken
import permissions.BluetoothPermissions

/** The key setup's steps over the key server and the key SDK. */
class DigitalKeyDownloadUseCase(
    private val repository: DigitalKeyRepository,
    private val mopKeyUtils: DigitalMopKeyUtils,
    private val localData: DigitalKeyLocalData,
    private val analyticsLogger: AnalyticsLogger,
    private val vehicleDetailRepository: DkVehicleDetailRepository
) : DigitalKeyDownloadLogic {
    private var idpToken: AccessToken? = null
    /**
     * Rewritten on each getKeyStatus collection, and set to 0 when the call fails; it is 0 before
     * the first collection.
     */
    private var sharedUserCount = 0

    /** A remote command waits while a key setup runs. */
    override fun isBlocked(command: RemoteCommandType) = mopKeyUtils.isSetupInProgress()

    /**
     * Matches the id stored for vin against the SDK's keys; null when no id is stored or no key
     * has that id.
     */
    override fun getKeyInfo(vin: String) = localData.getKeyInfoId(vin)?.let { id -> mopKeyUtils.getAllKeys().firstOrNull { it.keyInfoId == id } }

    override fun setIdpToken(idpToken: AccessToken) {
        this.idpToken = idpToken
    }

    /**
     * Calls onResult at once, with true only when the Bluetooth permissions are granted.
     */
    override fun enroll(context: Context, onResult: (Boolean) -> Unit) = onResult(BluetoothPermissions.hasBluetoothPermissions(context))

    /** Enrolls this phone with the identity token fetched before it. */
    override fun startEnrollment() {
        if (idpToken != null) localData.setEnrolled(true)
    }

    override fun isWorkerAvailable() = mopKeyUtils.getDeviceIdResult().isSuccess()

    override fun getKeyStatus(vin: String, deviceId: String): Flow<Boolean?> = flow {
        val payload = (repository.getKeyStatus(vin, deviceId) as? Resource.Success)?.data?.payload
        sharedUserCount = payload?.sharedUserCount ?: 0
        // ROTATION's status string gives true and any other status gives false; a failed call or a
        // missing status gives null.
        emit(payload?.status?.let { it == DigitalMopKeyUtils.KeyStatus.ROTATION.status })
    }

    override fun fetchOwnerKeyStatus(vin: String, deviceId: String, keyInfoId: String): Flow<Boolean?> = flow {
        val payload = (repository.getKeyStatus(vin, deviceId) as? Resource.Success)?.data?.payload
        // A null keyInfoId from the server compares as false; only a failed call or a missing
        // payload gives null.
        emit(payload?.let { it.keyInfoId == keyInfoId })
    }

    /**
     * Shared by the three token downloads, which differ only in their endpoint. startDownload(vin)
     * runs on each collection before the call, whatever the call's outcome. The emitted token is
     * null unless the call is a Resource.Success with a payload.
     */
    private fun download(request: OwnerTokenRequest, call: suspend (OwnerTokenRequest) -> Resource<out com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model.OwnerTokenResponse>): Flow<String?> = flow {
        mopKeyUtils.startDownload(request.vin)
        emit((call(request) as? Resource.Success)?.data?.payload?.token)
    }

    override fun downloadOwnerToken(request: OwnerTokenRequest) = download(request) { repository.downloadOwnerToken(it) }

    override fun downloadLukToken(vin: String, deviceId: String, type: String, guid: String) =
        download(OwnerTokenRequest(vin, deviceId, type, guid)) { repository.downloadLukToken(it) }

    override fun downloadRotateToken(vin: String, deviceId: String, type: String, guid: String) =
        download(OwnerTokenRequest(vin, deviceId, type, guid)) { repository.downloadRotateToken(it) }

    override fun putKeyStatus(vin: String, deviceId: String, status: String): Flow<Boolean> = flow {
        // Any Resource other than Success emits false.
        emit(repository.putKeyStatus(KeyStatusRequest(vin, deviceId, status)) is Resource.Success)
    }

    override suspend fun installDigitalKeyInCtp(keyInfo: DKLib.MyKeyInfo, vin: String) {
        // Unlike putKeyStatus, this report carries the key's keyInfoId, and it takes the device id
        // from the phone's stored data.
        repository.putKeyStatus(KeyStatusRequest(vin, localData.getDeviceId(), INSTALLED, keyInfo.keyInfoId))
    }

    override fun getSharedUserCount() = sharedUserCount

    override fun logEvent(group: String, action: String) = analyticsLogger.logEvent(group, action)

    override fun fetchVehicleDetail(vin: String) = flow { emit(vehicleDetailRepository.getVehicleDetail(vin)) }

    private companion object {
        const val INSTALLED = "INSTALLED"
    }
}
