package com.melneren.oneapp.digitalkey

import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.sdk.logging.AppLogger
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import jp.co.denso.dklib.DKLib
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's side of the key SDK: the keys installed for each vehicle, and the state of the one key
 * setup that may run at a time (shared by every screen that holds this object).
 */
class DigitalMopKeyUtils(private val localData: DigitalKeyLocalData) {

    /** The setup step now running and the vehicle it is for. */
    class SetupProcess(private val stage: CurrentStage?, val vin: String) {
        fun stage(): String = stage?.toString().orEmpty()
    }

    private val keyResult = MutableLiveData<DigitalKeyResult>()
    private val autoDownload = MutableStateFlow(false)
    private var setupInProgress = false
    private var syncCompleted = false
    private var process = SetupProcess(null, "")

    fun keyResultLiveData(): LiveData<DigitalKeyResult> = keyResult

    /** Set when a key download should start by itself (the start clears it). */
    fun autoDownloadState(): StateFlow<Boolean> = autoDownload

    fun autoDownloadTrigger(): MutableStateFlow<Boolean> = autoDownload

    fun getKeyInfo(vin: String, preferenceModel: OneAppPreferenceModel): DKLib.MyKeyInfo? {
        val keyInfoId = localData.getKeyInfoId(vin) ?: return null
        return getAllKeys().firstOrNull { it.keyInfoId == keyInfoId }
    }

    /** Deletes the vehicle's key from the SDK and the app's record of it. */
    fun removeLocalKey(vin: String, preferenceModel: OneAppPreferenceModel) {
        localData.getKeyInfoId(vin)?.let { DKLib.deleteKey(it) }
        localData.removeVehicle(vin)
    }

    fun updateKeyList(): List<DKLib.MyKeyInfo> = getAllKeys()

    fun getAllKeys(): List<DKLib.MyKeyInfo> = DKLib.getMyKeyInfoList()

    fun getVehicleId(keyInfoId: String): String = getAllKeys().firstOrNull { it.keyInfoId == keyInfoId }?.vehicleId.orEmpty()

    fun getDeviceIdResult(): DKLib.Response = DKLib.getDeviceId()

    /** Marks an owner key download for [vin] as running, until its token is installed. */
    fun startDownload(vin: String) {
        process = SetupProcess(CurrentStage.DOWNLOAD_OWNER_KEY, vin)
    }

    fun currentProcess(): SetupProcess = process

    fun currentDownloadVin(): String = process.vin

    /** Installs a downloaded key for [vin]; a rotation token replaces the vehicle's key. */
    fun installToken(token: String, vin: String, isRotationToken: Boolean): DKLib.Response {
        if (isRotationToken) localData.getKeyInfoId(vin)?.let { DKLib.deleteKey(it) }
        val response = DKLib.installKey(token)
        process = SetupProcess(null, "")
        if (response.isSuccess()) {
            localData.saveKey(vin, response.value())
            if (getAllKeys().first { it.keyInfoId == response.value() }.keyKind == DKLib.KeyKind.OWNER) {
                localData.setDigitalKeyVehicle(DigitalKeyVehicle(vin, true))
            }
        }
        keyResult.postValue(DigitalKeyResult.Completed(DigitalKeyResult.Info(vin, response.isSuccess())))
        return response
    }

    fun setSetupInProgress(inProgress: Boolean) {
        setupInProgress = inProgress
    }

    fun isSetupInProgress(): Boolean = setupInProgress

    fun isSyncCompleted(): Boolean = syncCompleted

    /** Starts the SDK anew: its keys count as unsynced until the next sync. */
    fun prepareSdk(preferenceModel: OneAppPreferenceModel) {
        syncCompleted = false
    }

    fun syncKeys(preferenceModel: OneAppPreferenceModel) {
        syncCompleted = true
        keyResult.postValue(DigitalKeyResult.Success(DigitalKeyResult.Info(process.vin, true)))
    }

    /** Ends the running key setup and download. */
    fun resetSession() {
        process = SetupProcess(null, "")
        setupInProgress = false
    }

    /** The key server's key states and token types (the key status and token answers). */
    enum class KeyStatus(val status: String) { INACTIVE("INACTIVE"), ROTATION("ROTATION") }

    enum class KeyType(val type: String) { ROTATION_KEY("ROTATION") }

    companion object {
        fun log(message: String, tag: String = "DKApp", isRemoteLog: Boolean = false, isError: Boolean = false) {
            if (isError) AppLogger.error(tag, message) else AppLogger.info(tag, message)
        }

        /** The key SDK's broadcast that shared keys were synced. */
        fun keyEventIntentFilter(): IntentFilter = IntentFilter("ACTION_SHARE_DK_SYNC")
    }
}
