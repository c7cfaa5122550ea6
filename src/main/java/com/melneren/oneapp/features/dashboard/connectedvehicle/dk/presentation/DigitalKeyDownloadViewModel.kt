/*
 * Drives digital key setup and download for the selected vehicle, and publishes the outcome as a
 * DigitalKeyEntityState through a StateFlow that the UI collects. A setup begins in
 * startSetupFromModel or startSetup, which fix pendingVin and raise the setup-in-progress flag
 * held by DigitalMopKeyUtils. Enrollment, access-token refresh, device ID lookup, token download
 * and installation then chain through callbacks and viewModelScope collectors, and most steps call
 * updateDigitalKeyStatus to rebuild the published state. Failed steps go through retryFunction,
 * which repeats the failed stage until the shared retry policy refuses and then publishes an
 * error. Outside a setup, resetEntityState rebuilds the state from the installed key info, and
 * selected-vehicle changes, push payloads and registered broadcast receivers feed back into these
 * paths.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import apptentive.com.android.util.isNotNullOrEmpty
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.digitalkey.CurrentStage
import com.melneren.oneapp.digitalkey.DigitalKeyLocalData
import com.melneren.oneapp.digitalkey.DigitalKeyResult
import com.melneren.oneapp.digitalkey.DigitalMopKeyUtils
import com.melneren.oneapp.digitalkey.ui.DigitalKeySetupActivity
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application.DigitalKeyDownloadLogic
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application.DigitalKeySheet
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.DigitalKeyEntityState
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.DigitalKeyStatus
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model.OwnerTokenRequest
import com.melneren.oneapp.model.remote.DigitalKeyPushPayload
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import com.melneren.oneapp.ui.BaseFragmentViewModel
import com.melneren.oneapp.util.BiometryUtil
import com.melneren.oneapp.util.ElectricStatusDisplay
import permissions.BluetoothPermissions
import app.sdk.logging.AppLogger
import jp.co.denso.dklib.DKLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.braledex.android.auth.ui.FRNative
import org.braledex.android.auth.ui.FRNativeResponse
import org.braledex.android.auth.ui.FRNativeResultListener

class DigitalKeyDownloadViewModel(
    val applicationData: ApplicationData,
    val digitalMopKeyUtils: DigitalMopKeyUtils,
    val digitalKeyLocalData: DigitalKeyLocalData,
    val digitalKeyDownloadLogic: DigitalKeyDownloadLogic,
    val oneAppPreferenceModel: OneAppPreferenceModel
) : BaseFragmentViewModel() {

    /**
     * Set by setOwnerFlowActive, cleared by stopCurrentSetup and read back only through
     * isOwnerFlowActive; no branch in this class depends on it.
     */
    private var ownerFlowActive = false

    /**
     * Read only in reportRegistrationStatus, where a true value makes a non-rotation registration
     * report the LUK status strings instead of the primary ones.
     */
    private var rotationFlowActive = false

    /**
     * One flag covers all five filters registered in registerKeyReceivers. It keeps the receiver
     * from being registered twice and limits unregisterKeyReceivers to after a registration.
     */
    private var receiverRegistered = false

    /**
     * Working copy that resetEntityState and updateDigitalKeyStatus each replace with a fresh
     * instance, fill and then assign to entityStateFlow. StateFlow still drops the assignment if
     * the new value equals the previous one.
     */
    private lateinit var digitalKeyEntityState: DigitalKeyEntityState

    /**
     * Maps a VIN to its downloaded flag. mapVehicleDownloadedFlag replaces the whole map rather
     * than mutating it, because a StateFlow only emits a value that is not equal to the current
     * one, and an in-place change would leave collectors unaware.
     */
    private val vinStatusFlow = MutableStateFlow(HashMap<String, Boolean>())
    private val vinStatusState: StateFlow<HashMap<String, Boolean>> = vinStatusFlow


    /**
     * Raised after a successful access-token refresh. The UI reads it through getEnrollFlagState
     * and passes it to enrollIfRequested, which starts enrollment and lowers it again.
     */
    private val enrollFlag = MutableStateFlow(false)
    private val enrollFlagState: StateFlow<Boolean> = enrollFlag.asStateFlow()


    /**
     * Raised when getKeyStatus learns that an owner key already exists. It is exposed through
     * getRefreshEvents and lowered by updateOwnerKeyExist; clearEnrollFlag also lowers this flag
     * and leaves enrollFlag untouched.
     */
    val ownerKeyExistFlag = MutableStateFlow(false)
    private val ownerKeyExistState: StateFlow<Boolean> = ownerKeyExistFlag.asStateFlow()

    private val entityStateFlow = MutableStateFlow(DigitalKeyEntityState())
    private val entityState: StateFlow<DigitalKeyEntityState> = entityStateFlow.asStateFlow()

    /**
     * Taken once at construction and handed out unchanged by getKeyLiveData.
     */
    private val keyLiveData: LiveData<DigitalKeyResult> = digitalMopKeyUtils.keyResultLiveData()

    /**
     * VIN the running setup targets. It stays empty until a setup starts and can differ from the
     * selected vehicle when a try-again reuses the stored setup VIN or isCurrentSetupRunning
     * adopts a running download. Every download, install and key-info lookup during setup uses
     * this VIN.
     */
    private var pendingVin: String = ""
    /**
     * A single budget shared by all retry stages, so failures at different stages draw on the same
     * count. A successful token refresh, a new setup, a successful download or a successful
     * initialization resets it.
     */
    private var retryPolicy: ElectricStatusDisplay = ElectricStatusDisplay(3)

    /**
     * Expected adapter state compared in isBluetoothEnabled. With the default true, that check
     * passes only when an adapter exists and is switched on.
     */
    var bluetoothEnabled: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Seeded from the application's current selection and kept in step afterwards by the collector
     * started in init.
     */
    val selectedVehicleFlow = MutableStateFlow(applicationData.selectedVehicle)
    private val selectedVehicleState: StateFlow<VehicleInfo?> = selectedVehicleFlow.asStateFlow()

    /**
     * Read by startAutoDownload to decide between enrolling directly and showing the download
     * sheet.
     */
    private val autoDownloadEnabled: StateFlow<Boolean> = digitalMopKeyUtils.autoDownloadState()

    val selectedVinFlow: MutableStateFlow<String?> = MutableStateFlow(applicationData.selectedVehicle?.vin)
    private val selectedVinState = selectedVinFlow.asStateFlow()
    /**
     * With no replay, an event emitted while nothing collects is dropped. The single extra buffer
     * slot lets an emit complete without waiting for a slow collector as long as that slot is
     * free.
     */
    val refreshEvents: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)
    private val refreshEventsFlow: SharedFlow<Unit> = refreshEvents

    init {
        // Mirrors the application's selected vehicle into this view model's flows.
        viewModelScope.launch {
            // Each selection, null included, updates both flows before a refresh event is emitted,
            // so collectors of the refresh see the new VIN. The collection runs for the life of
            // viewModelScope.
            applicationData.selectedVehicleState.collect { vehicle ->
                selectedVehicleFlow.value = vehicle
                selectedVinFlow.value = vehicle?.vin
                refreshEvents.emit(Unit)
            }
        }
    }

    /**
     * Checks the current digital key status after data migration for the selected vehicle.
     * Retrieves the vehicle key info and the device key, then checks owner keys against the API.
     * Logs key existence status for debugging.
     */
    private fun checkKeyStatusAfterMigration() {
        val selectedVehicle = applicationData.selectedVehicle ?: return
        // Runs first so that an installed key not yet known locally is saved under the selected
        // VIN before getKeyInfo looks it up.
        syncKeysToOneapp()
        val vehicleKeyInfo = digitalMopKeyUtils.getKeyInfo(selectedVehicle.vin, oneAppPreferenceModel)
        // When no device ID is stored, a fixed constant is passed instead, so the status request
        // still carries a value.
        val deviceId = digitalKeyLocalData.getDeviceId().ifEmpty {
            "D8BBB23F7B082FA761AF9B6BDEF2FE25B8FADC7B84ED3BB4BE78904E7F358709"
        }
        if (vehicleKeyInfo != null) {
            // Only owner keys are checked against the API; other key kinds are left in place
            // without a check.
            if (vehicleKeyInfo.keyKind == DKLib.KeyKind.OWNER) {
                viewModelScope.launch {
                    digitalKeyDownloadLogic.fetchOwnerKeyStatus(selectedVehicle.vin, deviceId, vehicleKeyInfo.keyInfoId)
                        .collect { isValid ->
                            if (isValid == false) {
                                digitalMopKeyUtils.removeLocalKey(selectedVehicle.vin, oneAppPreferenceModel)
                            }
                            resetEntityState()
                        }
                }
            }
        } else {
            DigitalMopKeyUtils.log(
                "DK_DOWNLOAD_NEW_FLOW key not exist " + selectedVehicle.vin + " ",
                "DKApp::DKLib",
                true,
                false
            )
        }
    }


    /**
     * Determines the digital key setup path for the current vehicle.
     * Checks key info ID and status, updates UI and installs the key when it is already installed.
     * Otherwise clears the local key and, when no download is pending, checks the owner key status.
     */
    fun resolveSetupPath() {
        val vehicleKeyInfo = digitalKeyDownloadLogic.getKeyInfo(pendingVin)
        // The key info above is read before this refresh, so the decision below uses the key info
        // as it stood before updateKeyList ran.
        digitalMopKeyUtils.updateKeyList()
        val keyInfoId = vehicleKeyInfo?.keyInfoId
        // All three conditions must hold: info exists, its ID is non-empty and the key is
        // INSTALLED. A key still SYNCING, for example, takes the else branch and is removed
        // locally.
        if (vehicleKeyInfo != null && !keyInfoId.isNullOrEmpty() && vehicleKeyInfo.keyStatus == DKLib.KeyStatus.INSTALLED) {
            updateDigitalKeyStatus(false)
            installDigitalKeyInCtp(vehicleKeyInfo)
        } else {
            digitalMopKeyUtils.removeLocalKey(pendingVin, oneAppPreferenceModel)
            // An empty download VIN means no download is recorded as running. Otherwise the
            // owner-key check is skipped, so a second download is not started alongside the
            // running one.
            if (digitalMopKeyUtils.currentDownloadVin().isEmpty()) {
                checkOwnerKeyStatus()
            }
        }
    }


    /**
     * Resolves the rotation DK setup path for the current vehicle.
     * Checks key info and status, installs key in CTP if valid, or clears the local key and requests a LUK key if not.
     */
    private fun resolveRotationPath() {
        val vehicleKeyInfo = digitalKeyDownloadLogic.getKeyInfo(pendingVin)
        digitalMopKeyUtils.updateKeyList()
        val keyInfoId = vehicleKeyInfo?.keyInfoId
        if (vehicleKeyInfo != null && !keyInfoId.isNullOrEmpty() && vehicleKeyInfo.keyStatus == DKLib.KeyStatus.INSTALLED) {
            updateDigitalKeyStatus(false)
            installDigitalKeyInCtp(vehicleKeyInfo)
        } else {
            digitalMopKeyUtils.removeLocalKey(pendingVin, oneAppPreferenceModel)
            if (digitalMopKeyUtils.currentDownloadVin().isEmpty()) {
                checkLukKeyStatus()
            }
        }
    }

    /**
     * Installs a downloaded token for the pending vehicle.
     * Updates the entity state on success, or retries on failure.
     */
    fun handleDownloadedToken(downloadToken: String, isRotationToken: Boolean = false) {
        // The stage is fixed for owner, LUK and rotation tokens alike. A failed install therefore
        // lands in the else branch of retryFunction, which re-runs the LUK or owner check
        // depending on isSelectedVehicleDigitalKeyOwner.
        val currentSetupProcess = CurrentStage.DOWNLOAD_OWNER_KEY
        DigitalMopKeyUtils.log(
            "DK_DOWNLOAD_NEW_FLOW CurrentSetupProcess $currentSetupProcess isRotationToken $isRotationToken"
        )
        // The token is installed against pendingVin, not the selected vehicle. Success only
        // republishes the state, and installation into CTP happens later through resolveSetupPath
        // or resolveRotationPath.
        val installToken = digitalMopKeyUtils.installToken(downloadToken, pendingVin, isRotationToken).isSuccess()
        if (installToken) {
            updateDigitalKeyStatus(false)
        } else {
            retryFunction(currentSetupProcess)
        }
    }

    /**
     * On a successful device ID lookup, stores the ID locally and requests a token of type "LUK"
     * for pendingVin. A failure whose detail code reports a download already in process is ignored
     * so that download can finish; any other failure consumes a retry.
     */
    fun checkLukKeyStatus() {
        val response = digitalMopKeyUtils.getDeviceIdResult()
        if (response.isSuccess()) {
            updateDigitalKeyStatus(false)
            digitalKeyLocalData.setDeviceId(response.value())
            downloadLukTokenFromApi(response.value(), "LUK")
        } else if (response.detailCode() != DKLib.RES_DETAIL_CODE.INPROCESS_DOWNLOAD_KEY.toString()) {
            retryFunction(CurrentStage.DOWNLOAD_OWNER_KEY)
        }
    }

    /**
     * Returns the device key for DK setup, falling back to a default if not found.
     */
    private fun resolveDeviceKey(): String {
        // Prefers the locally stored ID. The SDK result is fetched twice, once for its value and
        // once for its success flag, and the value is only kept when the second call reports
        // success.
        var deviceKey = digitalKeyLocalData.getDeviceId()
        val storedDeviceKey = digitalMopKeyUtils.getDeviceIdResult().value()
        // Reached when the stored ID is null or empty; a successful SDK result is written back to
        // local storage so later reads find it.
        if (!deviceKey.isNotNullOrEmpty()) {
            if (digitalMopKeyUtils.getDeviceIdResult().isSuccess()) {
                digitalKeyLocalData.setDeviceId(storedDeviceKey)
                deviceKey = storedDeviceKey
            } else {
                // With neither a stored nor an SDK device ID, the fixed constant is returned. The
                // result is therefore never empty, and the isNotEmpty test in checkKeyStatus holds
                // in this case.
                deviceKey = "D8BBB23F7B082FA761AF9B6BDEF2FE25B8FADC7B84ED3BB4BE78904E7F358709"
            }
        }
        return deviceKey
    }

    /**
     * Synchronizes installed keys with Oneapp by updating local data.
     * Installed keys that are not yet known locally are saved against the selected vehicle's VIN.
     */
    private fun syncKeysToOneapp() {
        DigitalMopKeyUtils.log("syncKeysToOneapp")
        digitalMopKeyUtils.getAllKeys().forEach { key ->
            DigitalMopKeyUtils.log("syncKeysToOneapp key " + key.keyInfoId)
            val vehicleId = key.keyInfoId
            // Keys already recorded locally under their keyInfoId are skipped, and among the rest
            // only INSTALLED keys are saved.
            if (!digitalKeyLocalData.hasKey(vehicleId)) {
                if (key.keyStatus == DKLib.KeyStatus.INSTALLED) {
                    DigitalMopKeyUtils.log("SyncKeysToOneapp key Not match with vin  " + key.keyInfoId, isRemoteLog = true)
                    // The vehicle ID read from the key is only logged. The key itself is saved
                    // against the selected VIN, and nothing is saved when no VIN is selected.
                    val vehicleIdFromKey = digitalMopKeyUtils.getVehicleId(key.keyInfoId)
                    DigitalMopKeyUtils.log("SyncKeysToOneapp key Not match with vehicleid  " + vehicleIdFromKey, isRemoteLog = true)
                    val vin = applicationData.selectedVehicle?.vin
                    if (!vin.isNullOrEmpty()) {
                        DigitalMopKeyUtils.log("SyncKeysToOneapp VIN $vin VeicleId $vehicleIdFromKey", isRemoteLog = true)
                        digitalKeyLocalData.saveKey(vin, key.keyInfoId)
                    }
                }
            }
        }
    }

    /**
     * Asks the API whether an owner key exists for the selected VIN and this device. True raises
     * ownerKeyExistFlag so the UI can offer the owner-key choice, while false or null go straight
     * to an owner-token download for pendingVin.
     */
    private fun getKeyStatus(deviceId: String) {
        val selectedVehicle = applicationData.selectedVehicle ?: return
        viewModelScope.launch {
            digitalKeyDownloadLogic.getKeyStatus(
                selectedVehicle.vin,
                deviceId
            ).collect { ownerKeyExists ->
                if (ownerKeyExists == true) {
                    ownerKeyExistFlag.value = true
                } else {
                    downloadOwnerTokenFromAPI(deviceId)
                }
            }
        }
    }

    /**
     * Asks FRNative for a fresh access token. On success the token goes to the download logic, the
     * retry budget resets and enrollFlag is raised, which leads the UI through enrollIfRequested
     * and startSetup to startEnrollment. On failure the FR_TOKEN_FETCHING_FAIL stage makes
     * retryFunction call this method again.
     */
    fun refreshAccessToken() {
        DigitalMopKeyUtils.log(
            "DK_DOWNLOAD_NEW_FLOW  CurrentSetupProcess " + CurrentStage.FR_TOKEN_FETCHING_START
        )
        FRNative.refreshAccessToken(object : FRNativeResultListener {
            override fun onResult(result: FRNativeResponse) {
                if (result.success && result.accessToken != null) {
                    val idpToken = result.accessToken

                    retryPolicy.reset()
                    digitalKeyDownloadLogic.setIdpToken(idpToken)
                    updateDigitalKeyStatus(false)
                    enrollFlag.value = true
                } else {
                    DigitalMopKeyUtils.log(
                        "DK_DOWNLOAD_NEW_FLOW  IdpToken retrieval failed " + result.message + " ",
                        "DKApp::ACTIVE",
                        true,
                        false
                    )
                    retryFunction(CurrentStage.FR_TOKEN_FETCHING_FAIL)
                }
            }
        })

    }

    /**
     * type is "LUK" when called from checkLukKeyStatus and "OWNERLUK" when called from
     * downloadTokenByType. Nothing is requested when no vehicle is selected, although the request
     * itself uses pendingVin.
     */
    private fun downloadLukTokenFromApi(deviceId: String, type: String) {
        if (applicationData.selectedVehicle == null) return
        viewModelScope.launch {
            digitalKeyDownloadLogic.downloadLukToken(
                pendingVin,
                deviceId,
                type,
                oneAppPreferenceModel.getGuid()
            )
                .collect { token ->
                    if (!token.isNullOrEmpty()) {
                        handleDownloadedToken(token)
                    } else {
                        onDownloadResult(false)
                    }
                }
        }
    }

    /**
     * Requests an "OWNER" token for pendingVin and this device, with the same rules as the LUK
     * download: the call needs a selected vehicle, a non-empty token is installed, and an empty or
     * null one goes to onDownloadResult(false).
     */
    fun downloadOwnerTokenFromAPI(deviceId: String) {
        if (applicationData.selectedVehicle == null) return
        viewModelScope.launch {

            digitalKeyDownloadLogic.downloadOwnerToken(
                OwnerTokenRequest(
                    pendingVin,
                    deviceId,
                    "OWNER",
                    oneAppPreferenceModel.getGuid()
                )
            )
                .collect { token ->
                    if (!token.isNullOrEmpty()) {
                        handleDownloadedToken(token, false)
                    } else {
                        onDownloadResult(false)
                    }
                }
        }
    }

    /**
     * Also requests type "OWNER", but through the rotation endpoint, and installs the result with
     * isRotationToken true.
     */
    private fun downloadRotateTokenFromApi(deviceId: String) {
        if (applicationData.selectedVehicle == null) return
        viewModelScope.launch {
            digitalKeyDownloadLogic.downloadRotateToken(
                pendingVin, deviceId, "OWNER",
                oneAppPreferenceModel.getGuid()
            )
                .collect { token ->
                    if (!token.isNullOrEmpty()) {
                        handleDownloadedToken(token, true)
                    } else {
                        onDownloadResult(false)
                    }
                }
        }
    }

    /**
     * Repeats the operation behind the failed stage while the policy allows. For example,
     * FR_TOKEN_FETCHING_FAIL calls refreshAccessToken again, and once canRetry is false,
     * updateDigitalKeyStatus(true) clears the setup flag and publishes isError.
     */
    private fun retryFunction(currentStage: CurrentStage) {
        DigitalMopKeyUtils.log(
            "DK_DOWNLOAD_NEW_FLOW Current Retry Operation ${currentStage.errorId} Threshold ${retryPolicy.threshold()}",
            isRemoteLog = true
        )
        if (!retryPolicy.canRetry()) {
            updateDigitalKeyStatus(true)
            return
        }

        // Repeats the operation that failed at the given stage.
        viewModelScope.launch {
            when (currentStage) {
                CurrentStage.FR_TOKEN_FETCHING_FAIL -> refreshAccessToken()
                CurrentStage.MOP_INITIALIZATION_ERROR -> digitalMopKeyUtils.syncKeys(oneAppPreferenceModel)
                else -> if (isSelectedVehicleDigitalKeyOwner()) checkLukKeyStatus() else checkOwnerKeyStatus()
            }
        }
    }

    /**
     * Same shape as checkLukKeyStatus, except that a successful device ID lookup leads to the
     * owner-key existence check rather than a direct token download.
     */
    fun checkOwnerKeyStatus() {
        val response = digitalMopKeyUtils.getDeviceIdResult()
        if (response.isSuccess()) {
            updateDigitalKeyStatus(false)
            digitalKeyLocalData.setDeviceId(response.value())
            getKeyStatus(response.value())
        } else if (response.detailCode() != DKLib.RES_DETAIL_CODE.INPROCESS_DOWNLOAD_KEY.toString()) {
            retryFunction(CurrentStage.DOWNLOAD_OWNER_KEY)
        }
    }


    /**
     * The device ID is taken from the SDK result without checking its success flag. Rotation uses
     * the rotate endpoint, otherwise an "OWNERLUK" token is requested.
     */
    private fun downloadTokenByType(isRotationKeySelected: Boolean) {
        if (isRotationKeySelected) downloadRotateTokenFromApi(digitalMopKeyUtils.getDeviceIdResult().value())
        else {
            downloadLukTokenFromApi(digitalMopKeyUtils.getDeviceIdResult().value(), "OWNERLUK")
        }
    }


    /**
     * Requires biometrics to be both available on the device and enabled in preferences. An
     * accepted enrollment either starts setup directly for the dashboard flow or opens
     * DigitalKeySetupActivity through the launcher, and a rejected one does nothing.
     */
    private fun enrollPermissionAccepted(
        context: Context,
        activity: Activity,
        isDashBoardSetup: Boolean,
        phoneVerificationLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        isTryAgain: Boolean
    ) {
        if (BiometryUtil.isAvailable(context) && oneAppPreferenceModel.isBiometricEnabled()) {
            digitalKeyDownloadLogic.enroll(context) { isAccepted ->
                if (isAccepted) {
                    if (isDashBoardSetup) {
                        startSetupFromModel(isTryAgain)
                    } else {
                        phoneVerificationLauncher.launch(Intent(activity, DigitalKeySetupActivity::class.java))
                    }
                }
            }
        } else {
            // Thrown to the caller; on Android S and later that caller is the permission-result
            // callback inside enrollFromModel.
            throw Exception("Biometric authentication not available.")
        }

    }

    /**
     * Starts Digital Key setup for the selected vehicle.
     * Syncs keys when already enrolled, otherwise refreshes the access token first.
     */
    fun startSetupFromModel(isTryAgain: Boolean = false) {
        val selectedVehicle = applicationData.selectedVehicle
        val currentVin = selectedVehicle?.vin
        DigitalMopKeyUtils.log(
            "DK_DOWNLOAD_NEW_FLOW Start Setup " + (currentVin ?: "") + " isAlready Process Running " + digitalMopKeyUtils.isSetupInProgress(),
            isRemoteLog = true
        )
        // Re-entry guard. The flag lives in DigitalMopKeyUtils, so a setup started elsewhere also
        // blocks this one.
        if (digitalMopKeyUtils.isSetupInProgress()) {
            return
        }
        // Raised before the vehicle check. When no vehicle is selected, the run branch below
        // publishes an error, and updateDigitalKeyStatus(true) lowers the flag again.
        digitalMopKeyUtils.setSetupInProgress(true)

        selectedVehicleState.value?.let { vehicle ->

            val mopEnrolledOrRegisteredVin = digitalKeyLocalData.getSetupVin()

            // A try-again resumes the stored setup VIN. For example, with stored VIN A and
            // selected vehicle B, pendingVin becomes A; without try-again, or with no stored VIN,
            // B is used and recorded as the setup VIN.
            if (isTryAgain && !mopEnrolledOrRegisteredVin.isNullOrEmpty()) {
                pendingVin = mopEnrolledOrRegisteredVin
            } else {
                pendingVin = vehicle.vin
                digitalKeyLocalData.setSetupVin(vehicle.vin)
            }
            retryPolicy.reset()
            // An enrolled device only needs its keys synced. Otherwise the access token is
            // refreshed first, and its success raises enrollFlag to continue into enrollment.
            if (digitalKeyLocalData.isEnrolled()) {
                updateDigitalKeyStatus(false)
                digitalMopKeyUtils.syncKeys(oneAppPreferenceModel)

                updateDigitalKeyStatus(false)
            } else {
                updateDigitalKeyStatus(false)
                refreshAccessToken()
            }
        } ?: run {
            DigitalMopKeyUtils.log("DK_DOWNLOAD_NEW_FLOW Start Setup Vin is empty", isRemoteLog = true)
            updateDigitalKeyStatus(true)
        }
    }

    /**
     * Returns true while a setup flag is raised. With the flag lowered, a download the SDK reports
     * at the DOWNLOAD_OWNER_KEY stage is adopted: the flag is raised again and pendingVin is taken
     * from the SDK, so later status updates follow that download.
     */
    fun isCurrentSetupRunning(): Boolean {
        if (!digitalMopKeyUtils.isSetupInProgress()) {
            val currentSetupProcess = digitalMopKeyUtils.currentProcess()
            if (currentSetupProcess.stage() == CurrentStage.DOWNLOAD_OWNER_KEY.toString()) {
                DigitalMopKeyUtils.log(
                    "DK_DOWNLOAD_NEW_FLOW  Current Download Process for " + digitalMopKeyUtils.currentDownloadVin(),
                    isRemoteLog = true
                )
                digitalMopKeyUtils.setSetupInProgress(true)
                pendingVin = digitalMopKeyUtils.currentDownloadVin()
                return true
            } else {
                return false
            }
        } else {
            return true
        }

    }

    /**
     * Null when no vehicle is selected, which is why callers compare the result with true.
     */
    fun getSelectedVehicleHasDigitalKey(): Boolean? =
        selectedVehicleFlow.value?.isFeatureEnabled(Feature.DIGITAL_KEY)

    /**
     * Returns the owner-key-exists state; the refreshEvents SharedFlow is reached through
     * getRefreshEventsFlow instead.
     */
    fun getRefreshEvents(): StateFlow<Boolean> {
        return ownerKeyExistState
    }

    /**
     * Publishes the owner-key selection request only when the observed value is true.
     * updateDigitalKeyStatus ignores the request unless a setup is running and the device is
     * enrolled.
     */
    fun updateRotationExist(isRotationExist: State<Boolean>) {
        if (isRotationExist.value) {
            updateDigitalKeyStatus(false, true)
        }
    }

    /**
     * Starts the rotation download when the caller chose rotation, otherwise the owner LUK
     * download.
     */
    fun startRotationOrOwnerSetup(isRotationKeySelected: Boolean) {
        val ownerKeyExists = ownerKeyExistState.value
        downloadTokenByType(isRotationKeySelected)
    }

    /**
     * Same request as updateRotationExist, after which the flag is lowered so one observed true
     * leads to a single request.
     */
    fun updateOwnerKeyExist(ownerKeyExist: State<Boolean>) {
        if (ownerKeyExist.value) {
            updateDigitalKeyStatus(false, true)
            ownerKeyExistFlag.value = false // Reset the flag
        }
    }

    /**
     * Handles New Digital key Setup
     */
    fun openSetupActivity(isSetup: Boolean, activity: Activity) {
        // The IS_SETUP_FLOW extra tells DigitalKeySetupActivity whether it is running a setup
        // flow.
        val intent = Intent(activity, DigitalKeySetupActivity::class.java).apply {
            putExtra("IS_SETUP_FLOW", isSetup)
        }
        activity.startActivity(intent)
    }

    fun setVehicleVin(vin: String) {
        oneAppPreferenceModel.saveVin(vin)
    }

    /**
     * Retrieves and sets the Digital Key entity state for the current vehicle and key info.
     */
    fun fillEntityFromKeyInfo(
        digitalKeyEntityState: DigitalKeyEntityState
    ) {

        // Key info is looked up for the VIN being set up, not for the selected vehicle.
        val nonNullVehicleId = pendingVin

        val keyInfo = digitalMopKeyUtils.getKeyInfo(nonNullVehicleId, oneAppPreferenceModel)
        if (keyInfo != null) {
            // A present key ends the setup. Because updateDigitalKeyStatus reads the flag after
            // this call, the published state then shows isDownloadInProgress false.
            digitalMopKeyUtils.setSetupInProgress(false)
            DigitalMopKeyUtils.log(
                "DK_DOWNLOAD_NEW_FLOW Vin " + nonNullVehicleId + " KeyInfoId " + keyInfo.keyInfoId + " Key Status " + keyInfo.keyStatus + " BleStatus " + keyInfo.bleConnectFlg + " Remote Registration " + keyInfo.bleRegister + "  Connection Status  " + keyInfo.isVehicleConnectAccept,
                "DKApp::DigitalKey Status",
                true,
                false
            )
            digitalKeyEntityState.isKeyExist = true
            // Progress steps used across this class are 0.1 before enrollment, 0.33 once enrolled,
            // 0.66 while the SDK reports the owner-key download stage, and 1 once key info exists.
            digitalKeyEntityState.downloadProgressInPercent = 1f
        } else {

            val currentSetupProcess = digitalMopKeyUtils.currentProcess()
            DigitalMopKeyUtils.log("Current Process $currentSetupProcess")
            if (currentSetupProcess.stage() == CurrentStage.DOWNLOAD_OWNER_KEY.toString()) {
                digitalKeyEntityState.downloadProgressInPercent = 0.66f
            }

        }
    }

    /**
     * Only digital-key vehicles are affected. The SDK is prepared and keys synced only when both
     * Bluetooth and location permissions are already held, and nothing is requested from the user
     * here.
     */
    fun syncBluetoothPermissions(context: Context) {
        if (getSelectedVehicleHasDigitalKey() == true) {
            if (BluetoothPermissions.hasBluetoothPermissions(context) && BluetoothPermissions.hasLocationPermissions(context)) {
                digitalMopKeyUtils.prepareSdk(oneAppPreferenceModel)
                digitalMopKeyUtils.syncKeys(oneAppPreferenceModel)
            }

        }
    }

    fun getSharedUserCount(): Int {
        return digitalKeyDownloadLogic.getSharedUserCount()
    }

    /**
     * Retrieves and sets the Digital Key entity state for the given VIN,
     * including ownership, key status, user count, and setup completion status.
     */
    fun fillEntityForVehicle(
        vehicleInfo: VehicleInfo,
        digitalKeyEntityState: DigitalKeyEntityState
    ) {
        // Syncs unknown installed keys first so a key installed outside this app is found for the
        // selected VIN below.
        syncKeysToOneapp()
        val keyInfo = digitalMopKeyUtils.getKeyInfo(vehicleInfo.vin, oneAppPreferenceModel)
        if (keyInfo != null) {
            DigitalMopKeyUtils.log(
                "DK_DOWNLOAD_NEW_FLOW Vin " + vehicleInfo.vin + " KeyInfoId " + keyInfo.keyInfoId + " Key Status " + keyInfo.keyStatus + " BleStatus " + keyInfo.bleConnectFlg + " Remote Registration " + keyInfo.bleRegister + "  Connection Status  " + keyInfo.isVehicleConnectAccept,
                "DKApp::DigitalKey Status",
                true,
                false
            )

            // A SYNCING key leaves the state untouched. An INSTALLED key fills ownership and user
            // count, and any other status removes the local key of the selected vehicle.
            when {
                keyInfo.keyStatus == DKLib.KeyStatus.SYNCING -> {
                    // Nothing to update while the key is syncing.
                }

                keyInfo.keyStatus == DKLib.KeyStatus.INSTALLED -> {
                    val isOwner = keyInfo.keyKind == DKLib.KeyKind.OWNER
                    digitalKeyEntityState.isKeyExist = true
                    digitalKeyEntityState.isOwnerKeyType = isOwner
                    digitalKeyEntityState.sharedUserCount = getSharedUserCount()
                    // Setup counts as complete only when the key is both remotely registered and
                    // accepted for vehicle connection; only then is the live BLE flag copied into
                    // isConnected.
                    if (keyInfo.bleRegister && keyInfo.isVehicleConnectAccept) {
                        digitalKeyEntityState.isSetupComplete = true
                        digitalKeyEntityState.isConnected = keyInfo.bleConnectFlg
                    }

                }

                else -> {
                    applicationData.selectedVehicle?.let { vehicle ->
                        digitalMopKeyUtils.removeLocalKey(vehicle.vin, oneAppPreferenceModel)
                    }
                }
            }
        } else {
            // No key info means nothing is installed for this VIN, so any local record is cleared
            // and the download option is offered.
            digitalMopKeyUtils.removeLocalKey(vehicleInfo.vin, oneAppPreferenceModel)
            digitalKeyEntityState.sharedUserCount = getSharedUserCount()
            digitalKeyEntityState.isDkDownloadAvailable = true
            DigitalMopKeyUtils.log(
                "DK_DOWNLOAD_NEW_FLOW key not exist " + vehicleInfo.vin + ", DkDownloadIsAvailable : " + digitalKeyEntityState.isDkDownloadAvailable + " ",
                "DKApp::DKLib",
                true,
                false
            )
        }
    }

    fun mapVehicleDownloadedFlag() {
        val vin = applicationData.selectedVehicle?.vin ?: return
        // toMutableMap returns a LinkedHashMap, which is a subclass of HashMap, so the cast
        // succeeds. Writing true for a VIN that is already true yields an equal map, and the
        // StateFlow does not emit.
        val newMap = vinStatusFlow.value.toMutableMap()
        newMap[vin] = true
        vinStatusFlow.value = newMap as HashMap<String, Boolean>
    }

    fun dkDownloadOnNotice(
        coroutineScope: CoroutineScope,
        context: Context,
        activity: FragmentActivity,
        phoneVerificationLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        openSheet: (DigitalKeySheet) -> Unit,
        advanceRemoteBottomSheetScaffoldState: BottomSheetScaffoldState
    ) {
        // Runs in the caller's scope because expanding the bottom sheet suspends. With Bluetooth
        // on, the stored setup VIN is cleared so the new setup targets the selected vehicle, and
        // the VIN is marked as downloaded; with Bluetooth off, the download sheet opens instead.
        coroutineScope.launch {
            if (isBluetoothEnabled(context)) {
                clearSetupVin()
                enrollFromModel(
                    activity,
                    context,
                    true,
                    phoneVerificationLauncher
                )
                val vin = selectedVehicleState.value?.vin
                if (vin != null) {
                    setVinAndRefresh(vin)
                }
            } else {
                openSheet(DigitalKeySheet.DownloadSheet)
            }
            advanceRemoteBottomSheetScaffoldState.bottomSheetState.expand()

        }
    }

    /**
     * Logs a success or failure analytics action. On success, a download for a vehicle other than
     * the selected one republishes the selected vehicle's state, while a download for the selected
     * vehicle updates the setup progress; a failure consumes a retry.
     */
    fun onDownloadResult(success: Boolean) {
        val eventAction = if (success) "dk_setup_success_dk_download"
        else "dk_setup_failed_download_key"
        digitalKeyDownloadLogic.logEvent(AnalyticsEvent.EVENT_GROUP_DK.eventName, eventAction)
        if (success) {
            if (pendingVin != applicationData.selectedVehicle?.vin) {
                resetEntityState()
            } else {
                updateDigitalKeyStatus(false)
            }
            retryPolicy.reset()
        } else {

            retryFunction(CurrentStage.DOWNLOAD_OWNER_KEY)
        }
    }

    /**
     * While a setup runs or can be adopted, its progress is published; otherwise the state is
     * rebuilt from the installed key.
     */
    fun refreshDigitalKeyStatus() {
        if (isCurrentSetupRunning()) {
            updateDigitalKeyStatus(false)
        } else {
            resetEntityState()
        }
    }

    /**
     * Reports the status for the selected VIN and the stored device ID. The response is collected
     * only so the request runs, and its values are discarded.
     */
    fun putKeyStatusFromAPI(digitalKeyStatus: String) {
        val selectedVehicle = applicationData.selectedVehicle ?: return
        viewModelScope.launch {
            digitalKeyDownloadLogic.putKeyStatus(
                selectedVehicle.vin,
                digitalKeyLocalData.getDeviceId(),
                digitalKeyStatus
            )
                .collect { }
        }
    }

    /**
     * One receiver handles all five actions. RECEIVER_NOT_EXPORTED keeps broadcasts from other
     * apps from reaching it, and the flag stops a second registration for as long as it stays
     * raised.
     */
    fun registerKeyReceivers(
        context: Context,
        broadcastReceiver: BroadcastReceiver
    ) {
        if (!receiverRegistered) {
            context.registerReceiver(
                broadcastReceiver,
                IntentFilter("ACTION_DK_BLE_LINK_STATUS_CHANGE"),
                Context.RECEIVER_NOT_EXPORTED
            )
            context.registerReceiver(broadcastReceiver, DigitalMopKeyUtils.keyEventIntentFilter(), Context.RECEIVER_NOT_EXPORTED)
            context.registerReceiver(
                broadcastReceiver, IntentFilter("ACTION_REMOTE_SILENT_PUSH_CHANGED"), Context.RECEIVER_NOT_EXPORTED
            )
            context.registerReceiver(
                broadcastReceiver, IntentFilter("ACTION_REMOTE_SILENT_DK_SDK_PUSH_CHANGED"), Context.RECEIVER_NOT_EXPORTED
            )

            context.registerReceiver(
                broadcastReceiver, IntentFilter("ACTION_DK_DOWNLOAD_FINISH"), Context.RECEIVER_NOT_EXPORTED
            )
            receiverRegistered = true
        } else {
            AppLogger.info("DK_DOWNLOAD_NEW_FLOW", "Receiver already registered")
        }
    }

    /**
     * Removes the current vehicle's key in a fixed order: reset the SDK session, drop the local
     * key, remove the vehicle from the list unless the user is remote-only, forget it locally,
     * fall back to the default vehicle, clear the DK vehicle and resync keys. With no selected
     * vehicle, these calls use an empty VIN.
     */
    fun removeSharedKeyCurrentVehicle() {
        digitalMopKeyUtils.resetSession()
        val vehicleKey = applicationData.selectedVehicle?.vin ?: ""
        digitalMopKeyUtils.removeLocalKey(vehicleKey, oneAppPreferenceModel)
        val selectedVehicle = applicationData.selectedVehicle
        if (selectedVehicle != null && !selectedVehicle.isRemoteOnlyUser()) {
            val vehicles = applicationData.vehicleList
            vehicles?.apply {
                removeIf { it.vin == vehicleKey }
            }
        }

        digitalKeyLocalData.removeVehicle(vehicleKey)
        applicationData.selectedVehicle = applicationData.defaultVehicle
        digitalKeyLocalData.setDigitalKeyVehicle(null)
        enableDigitalKeySync()
    }

    /**
     * Storing an empty VIN makes the next try-again in startSetupFromModel fall back to the
     * selected vehicle, since that check treats empty as absent.
     */
    fun clearSetupVin() {
        digitalKeyLocalData.setSetupVin("")
    }

    fun startAutoDownload(
        activity: FragmentActivity,
        context: Context,
        isSharedUser: Boolean,
        phoneVerificationLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        scope: CoroutineScope,
        bottomSheetScaffoldState: BottomSheetScaffoldState,
        openSheet: (DigitalKeySheet) -> Unit
    ) {
        // Enrolls straight away only when auto download is enabled and Bluetooth is on; otherwise
        // the download sheet is shown. The auto-download trigger is lowered in both cases, so one
        // trigger leads to a single attempt.
        if (
            autoDownloadEnabled.value && isBluetoothEnabled(context)
        ) {
            enrollFromModel(
                activity,
                context,
                isSharedUser,
                phoneVerificationLauncher
            )
        } else {
            scope.launch {
                openSheet(DigitalKeySheet.DownloadSheet)
                bottomSheetScaffoldState.bottomSheetState.expand()
            }
        }
        digitalMopKeyUtils.autoDownloadTrigger().value = false

    }


    /**
     * Resets the current digital key entity state and fills it based on the selected vehicle.
     * Logs and cleans up keys if necessary.
     */
    fun resetEntityState() {

        digitalKeyEntityState = DigitalKeyEntityState()
        // The entity is filled from key info only after sync completes. While a setup runs, the
        // selected vehicle's local key is removed instead, and both inner branches do the same
        // removal, differing only in the log line.
        val syncCompleted = digitalMopKeyUtils.isSyncCompleted()
        DigitalMopKeyUtils.log("getCurrentStatus() isSyncCompleted " + syncCompleted)

        applicationData.selectedVehicle?.let { selectedVehicle ->
            if (syncCompleted) {
                DigitalMopKeyUtils.log("Selected Vehicle " + selectedVehicle.vin)
                if (!digitalMopKeyUtils.isSetupInProgress()) {
                    fillEntityForVehicle(selectedVehicle, digitalKeyEntityState)

                } else {
                    if (selectedVehicle.isFeatureEnabled(Feature.DIGITAL_KEY)) {
                        DigitalMopKeyUtils.log(
                            "Vehicle Belongs to nothing removing key from local if not mop vehicle"
                        )
                        digitalMopKeyUtils.removeLocalKey(selectedVehicle.vin, oneAppPreferenceModel)
                    } else {
                        DigitalMopKeyUtils.log("Vehicle Belongs to nothing removing key from local")
                        digitalMopKeyUtils.removeLocalKey(selectedVehicle.vin, oneAppPreferenceModel)
                    }
                }
            }
            // Set for every selected vehicle, whether or not sync completed; with no vehicle
            // selected, the empty state is published as is.
            digitalKeyEntityState.isSecondaryVehicle = false

        }
        entityStateFlow.value = digitalKeyEntityState
        DigitalMopKeyUtils.log("DK_DOWNLOAD_NEW_FLOW getCurrentStatus  $digitalKeyEntityState")


    }

    fun getEntityStateFlow(): StateFlow<DigitalKeyEntityState> {
        return entityState
    }

    /**
     * Lowers the shared setup flag, which makes later updateDigitalKeyStatus calls return early
     * until a new setup starts.
     */
    fun stopCurrentSetup() {
        digitalMopKeyUtils.setSetupInProgress(false)
        ownerFlowActive = false
    }

    /**
     * Rebuilds and publishes the setup-progress state, and does so only while a setup runs.
     * isError true lowers the setup flag, so the published isDownloadInProgress becomes false;
     * requestOwnerKey is carried into the state only for an enrolled device.
     */
    fun updateDigitalKeyStatus(
        isError: Boolean,
        requestOwnerKey: Boolean = false
    ) {
        DigitalMopKeyUtils.log(
            "DK_DOWNLOAD_NEW_FLOW GetDigitalKeyStatus isCurrentSetupProcess ${digitalMopKeyUtils.isSetupInProgress()} isError $isError"
        )
        if (!digitalMopKeyUtils.isSetupInProgress()) return

        digitalKeyEntityState = DigitalKeyEntityState()

        val isEnrolled = digitalKeyLocalData.isEnrolled()
        val syncCompleted = digitalMopKeyUtils.isSyncCompleted()

        digitalMopKeyUtils.setSetupInProgress(!isError)

        DigitalMopKeyUtils.log(
            "DK_DOWNLOAD_NEW_FLOW isSyncCompleted $syncCompleted IsEnrolled  $isEnrolled"
        )

        digitalKeyEntityState.isError = isError

        digitalKeyEntityState.downloadingVin = pendingVin

        val selectedVehicle = selectedVehicleState.value
        val vehicles = applicationData.vehicleList
        // Not enrolled, with vehicles listed and the selected one having digital key enabled or in
        // maintenance: progress 0.1 and an enrollment request is stored. Enrolled: progress 0.33,
        // then fillEntityFromKeyInfo may raise it. Not enrolled without such a vehicle leaves
        // progress unset.
        if (!isEnrolled && !vehicles.isNullOrEmpty() && (getSelectedVehicleHasDigitalKey() == true || (selectedVehicle != null && selectedVehicle.isFeatureMaintenance(
                Feature.DIGITAL_KEY
            )))
        ) {
            digitalKeyEntityState.isEnroll = isEnrolled
            digitalKeyEntityState.downloadProgressInPercent = 0.1f
            digitalKeyLocalData.setEnrollRequested(true)

        } else if (isEnrolled) {
            DigitalMopKeyUtils.log("Mop Sync-Status  ${digitalMopKeyUtils.isSyncCompleted()}")
            digitalKeyEntityState.isEnroll = isEnrolled
            DigitalMopKeyUtils.log("Selected Vehicle " + pendingVin)
            DigitalMopKeyUtils.log("Selected Vehicle is Mop Vehicle ")

            digitalKeyEntityState.downloadProgressInPercent = 0.33f
            digitalKeyEntityState.isRequestOwnerKeySelection = requestOwnerKey
            fillEntityFromKeyInfo(
                digitalKeyEntityState
            )
        }
        // Read after fillEntityFromKeyInfo, because that call lowers the flag once key info
        // exists.
        digitalKeyEntityState.isDownloadInProgress = digitalMopKeyUtils.isSetupInProgress()

        DigitalMopKeyUtils.log("DK_DOWNLOAD_NEW_FLOW getDigitalKeyStatus  $digitalKeyEntityState")

        entityStateFlow.value = digitalKeyEntityState
        DigitalMopKeyUtils.log("DK_DOWNLOAD_NEW_FLOW getDigitalKeyStatus  $digitalKeyEntityState")

    }

    fun enableDigitalKeySync() {
        digitalMopKeyUtils.syncKeys(oneAppPreferenceModel)
    }

    /**
     * Returns the Digital Key result as LiveData.
     */
    fun getKeyLiveData(): LiveData<DigitalKeyResult> = keyLiveData

    fun unregisterKeyReceivers(
        context: Context,
        broadcastReceiver: BroadcastReceiver
    ) {
        // A single unregisterReceiver call removes the receiver from all the filters it was
        // registered with. The IllegalArgumentException for a receiver the context does not hold
        // is logged, and the flag is lowered either way.
        if (receiverRegistered) {
            try {
                context.unregisterReceiver(broadcastReceiver)
            } catch (e: IllegalArgumentException) {
                AppLogger.error("DK_DOWNLOAD_NEW_FLOW", "Receiver not registered", e)
            }
            receiverRegistered = false
        }
    }


    fun getEnrollFlagState(): StateFlow<Boolean> {
        return enrollFlagState
    }


    fun clearEnrollFlag() {
        ownerKeyExistFlag.value = false
    }

    /**
     * Consumes one raised enroll flag: enrollment starts and the flag is lowered so recomposition
     * does not start it again.
     */
    fun enrollIfRequested(
        enroll: State<Boolean>,
        activity: FragmentActivity
    ) {
        if (enroll.value) {
            startSetup(activity)
            enrollFlag.value = false // Reset the flag
        }
    }

    fun enrollFromModel(
        activity: FragmentActivity,
        context: Context,
        isDashBoardSetup: Boolean = false,
        phoneVerificationLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        isTryAgain: Boolean = false,
    ) {
        // From Android S onward, the Bluetooth runtime permissions must be granted together with
        // location. Below S only location is checked, and a missing permission just logs and skips
        // enrollment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BluetoothPermissions.requestBluetoothPermissions(activity) { result ->
                if (result.isGranted && BluetoothPermissions.hasLocationPermissions(context)) {
                    enrollPermissionAccepted(context, activity, isDashBoardSetup, phoneVerificationLauncher, isTryAgain)
                } else {
                    DigitalMopKeyUtils.log(
                        "Bluetooth or Location permission missing. Skipping enrollment.",
                        "DK_DOWNLOAD_NEW_FLOW"
                    )
                }
            }
        } else {
            if (BluetoothPermissions.hasLocationPermissions(context)) {
                enrollPermissionAccepted(context, activity, isDashBoardSetup, phoneVerificationLauncher, isTryAgain)
            } else {
                DigitalMopKeyUtils.log(
                    "Location permission missing. Skipping enrollment.",
                    "DK_DOWNLOAD_NEW_FLOW"
                )
            }
        }
    }


    fun setOwnerFlowActive(active: Boolean) {
        ownerFlowActive = active
    }

    fun isOwnerFlowActive(): Boolean {
        return ownerFlowActive
    }

    fun getVinStatusState(): StateFlow<HashMap<String, Boolean>> {
        return vinStatusState
    }

    fun setVinAndRefresh(vin: String) {
        oneAppPreferenceModel.setDkDownloaded(vin)
        mapVehicleDownloadedFlag()
    }

    fun isVinEnabled(vin: String): Boolean {
        return oneAppPreferenceModel.isDkDownloaded(vin)
    }

    override fun onCleared() {
        super.onCleared()
        digitalMopKeyUtils.setSetupInProgress(false)
    }

    fun getSelectedVinState(): StateFlow<String?> {
        return selectedVinState
    }

    fun getRefreshEventsFlow(): SharedFlow<Unit> {
        return refreshEventsFlow
    }

    fun getSelectedVehicleState2(): StateFlow<VehicleInfo?> {
        return selectedVehicleState
    }

    /**
     * Rotation reports the primary status. Otherwise the primary status is reported only when
     * neither a rotation flow is active nor the device owns the DK vehicle; for example, an owner
     * registering a LUK key successfully reports LUK_KEY_REGISTERED_SUCCESS.
     */
    fun reportRegistrationStatus(
        isRotation: Boolean,
        isSuccess: Boolean
    ) {
        if (isRotation) {
            if (isSuccess) {
                putKeyStatusFromAPI(DigitalKeyStatus.PRIMARY_KEY_REGISTERED_SUCCESS.digitalKeyStatus)
            } else {
                putKeyStatusFromAPI(DigitalKeyStatus.PRIMARY_KEY_REGISTERED_FAILURE.digitalKeyStatus)
            }
        } else {
            if (isSuccess) {
                putKeyStatusFromAPI(
                    if (!rotationFlowActive && !isSelectedVehicleDigitalKeyOwner()) DigitalKeyStatus.PRIMARY_KEY_REGISTERED_SUCCESS.digitalKeyStatus
                    else DigitalKeyStatus.LUK_KEY_REGISTERED_SUCCESS.digitalKeyStatus
                )
            } else {
                putKeyStatusFromAPI(
                    if (!rotationFlowActive && !isSelectedVehicleDigitalKeyOwner()) DigitalKeyStatus.PRIMARY_KEY_REGISTERED_FAILURE.digitalKeyStatus
                    else DigitalKeyStatus.LUK_KEY_REGISTERED_FAILURE.digitalKeyStatus
                )
            }
        }
    }

    fun setRotationFlowActive(active: Boolean) {
        rotationFlowActive = active
    }

    /**
     * The default payload has a null VIN, which matches only when no vehicle is selected. A match
     * removes the shared key for the current vehicle, and the state is republished in every case.
     */
    fun onRevokePushReceived(payload: DigitalKeyPushPayload = DigitalKeyPushPayload(null)) {
        viewModelScope.launch {
            if (payload.vin == applicationData.selectedVehicle?.vin) {
                removeSharedKeyCurrentVehicle()
            }
            resetEntityState()
        }
    }

    /**
     * Turns the biometric preference on when it is off, even if the check below then fails.
     * Returns true only when strong or weak biometrics report BIOMETRIC_SUCCESS.
     */
    fun canAuthenticateBiometric(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        val biometricFlow = oneAppPreferenceModel.isBiometricEnabled()
        if (biometricFlow.not()) {
            oneAppPreferenceModel.setBiometricEnabled(true)
        }
        val canAuthenticate = biometricManager.canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK)
        return canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun getAutoDownloadState(): StateFlow<Boolean> {
        return autoDownloadEnabled
    }

    /**
     * True only when a vehicle is selected, its VIN equals the stored DK vehicle's VIN and that
     * stored vehicle is flagged as a digital key vehicle.
     */
    fun isSelectedVehicleDigitalKeyOwner(): Boolean {
        val selectedVehicle = applicationData.selectedVehicle ?: return false
        return selectedVehicle.vin == digitalKeyLocalData.getDigitalKeyVehicle()?.vin &&
            digitalKeyLocalData.getDigitalKeyVehicle()?.isDigitalkey == true
    }

    fun getCurrentKeyInfo(): DKLib.MyKeyInfo? {
        // Without a selected vehicle, the lookup runs with an empty VIN.
        val vin = applicationData.selectedVehicle?.vin ?: ""
        return digitalMopKeyUtils.getKeyInfo(vin, oneAppPreferenceModel)
    }

    fun checkKeyStatus() {
        val selectedVehicle = applicationData.selectedVehicle
        selectedVehicle?.let { vehicle ->
            if (!digitalKeyLocalData.isMigrationCompleted(vehicle.vin)) {
                viewModelScope.launch {
                    delay(2500)
                    if (resolveDeviceKey().isNotEmpty() && !digitalKeyLocalData.isMigrationCompleted(vehicle.vin)) {
                        DigitalMopKeyUtils.log("DK_DOWNLOAD_NEW_FLOW Start Data migration", "DKApp::DKLib", true, false)
                        checkKeyStatusAfterMigration()
                    }
                }
            } else {
                DigitalMopKeyUtils.log("DK_DOWNLOAD_NEW_FLOW Data migration finished", "DKApp::DKLib", true, false)
            }
        }
    }

    fun onSetupActivityResult(
        resultCode: Int,
        isDashBoardSetup: Boolean,
        activity: Activity
    ) {
        // Only RESULT_OK continues. The dashboard flow restarts setup from the model, and the
        // other flow starts enrollment.
        if (resultCode == Activity.RESULT_OK) {
            if (isDashBoardSetup) {
                startSetupFromModel()
            } else {
                startSetup(activity)
            }

        }
    }

    fun startSetup(activity: Activity?) {
        DigitalMopKeyUtils.log(
            "DK_DOWNLOAD_NEW_FLOW  CurrentSetupProcess " + CurrentStage.ENROLLMENT_OPERATION_START
        )
        // A null activity does nothing. Otherwise the activity is not used beyond this check, and
        // progress is published before enrollment starts.
        activity?.let {
            updateDigitalKeyStatus(false)
            digitalKeyDownloadLogic.startEnrollment()
        }

    }

    fun resolveSetupPathEntry() {
        // The current DK owner takes the rotation path, which falls back to a LUK token; everyone
        // else takes the owner setup path.
        if (isSelectedVehicleDigitalKeyOwner()) {
            resolveRotationPath()
        } else {
            resolveSetupPath()
        }
    }


    fun isDownloadWorkerAvailable(): Boolean {
        return digitalKeyDownloadLogic.isWorkerAvailable()
    }

    private fun installDigitalKeyInCtp(keyInfoMop: DKLib.MyKeyInfo) {
        viewModelScope.launch {
            // pendingVin is read when the coroutine starts, so a setup that changes it before then
            // installs against the new VIN.
            val vin = pendingVin
            digitalKeyDownloadLogic.installDigitalKeyInCtp(keyInfoMop, vin)
        }
    }

    /**
     * Success logs the event, resets the retry budget and publishes progress. Failure logs the
     * event and retries through MOP_INITIALIZATION_ERROR, which syncs keys again.
     */
    fun onInitializationResult(success: Boolean) {
        if (success) {
            val eventAction = "dk_initialization_success"
            digitalKeyDownloadLogic.logEvent(AnalyticsEvent.EVENT_GROUP_DK.eventName, eventAction)
            retryPolicy.reset()
            updateDigitalKeyStatus(false)

        } else {
            val eventAction = "dk_initialization_failed"
            digitalKeyDownloadLogic.logEvent(AnalyticsEvent.EVENT_GROUP_DK.eventName, eventAction)

            retryFunction(CurrentStage.MOP_INITIALIZATION_ERROR)
        }
    }

    /**
     * Returns true if the Bluetooth adapter's enabled state matches the expected state.
     */
    fun isBluetoothEnabled(context: Context): Boolean {
        val bluetoothManager =
            ContextCompat.getSystemService(context, BluetoothManager::class.java)
        val bluetoothAdapter: BluetoothAdapter? = bluetoothManager?.adapter
        // A missing manager or adapter gives null, which never equals the Boolean held in
        // bluetoothEnabled, so the result is false.
        return bluetoothAdapter?.isEnabled == bluetoothEnabled.value
    }

    companion object
}
