/*
 * Drives the climate screen's vehicle status refresh and remote control commands for the selected
 * vehicle, and exposes results and progress through LiveData fields. A command starts in
 * sendRemoteControl, and its reply picks one of two pollers. Each poller re-issues its request
 * from its own callback until a final reply arrives, an error occurs, or 150 seconds have passed
 * since the command was sent. vehicleStatus, sending, refreshing, errorFlag and errorMessage are
 * shared across all request paths, so observers see whichever call wrote last.
 */
package com.melneren.oneapp.ui.ev

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.evphv.remoteControl.RemoteControlRequest
import com.melneren.oneapp.model.evphv.remoteControl.RemoteControlResponse
import com.melneren.oneapp.model.evphv.vehicleStatus.EConnectVehicleStatusResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.network.api.manager.EConnectAPIManager
import com.melneren.oneapp.network.callback.BaseCallback

class EvClimateRepository(
    private val apiManager: EConnectAPIManager,
    private val applicationData: ApplicationData,
    private val preferenceModel: IDsPreferenceModel,
    private val context: Context
) {

    /**
     * Set to true after a successful refresh and not cleared anywhere in this class.
     */
    var isLoading = false

    val errorMessage = MutableLiveData<String>()
    val errorFlag = MutableLiveData<Boolean>()

    val vehicleStatus = MutableLiveData<EConnectVehicleStatusResponse>()
    val refreshing = MutableLiveData<Boolean>()
    val sending = MutableLiveData<Boolean>()

    /**
     * Fetches the full vehicle status. A return code of "000000" or an empty code counts as
     * success and is posted to vehicleStatus; any other code raises the communication error. The
     * returned LiveData is the shared vehicleStatus, so callers observe it rather than wait on
     * this call.
     */
    fun refreshVehicleStatus(): MutableLiveData<EConnectVehicleStatusResponse> {
        // Clears the error flag and the sending state first, so a refresh started after a failed
        // command does not keep stale indicators on screen.
        errorFlag.value = false
        sending.value = false
        refreshing.value = true
        apiManager.sendVehicleStatusRequest(applicationData.selectedVehicle.vin, applicationData.selectedVehicle.generation, object : BaseCallback<EConnectVehicleStatusResponse>() {
            override fun onSuccess(response: EConnectVehicleStatusResponse) {
                if (response.payload.returnCode != "000000" && response.payload.returnCode != "") {
                    refreshing.value = false
                    showError(true, context.getString(R.string.error_communication_failed))
                } else {
                    isLoading = true
                    refreshing.value = false
                    vehicleStatus.postValue(response)
                }
            }

            override fun onError() {
                refreshing.value = false
                showError(true, context.getString(R.string.error_communication_failed))
            }
        })
        return vehicleStatus
    }

    // Polls until a remote control result is present or the retry limit is reached.
    fun pollVehicleStatus(startTime: Long): MutableLiveData<EConnectVehicleStatusResponse> {
        // Each reply that still lacks remoteControlResult.status triggers another request straight
        // from the callback, with no delay in this code.
        sending.value = true
        apiManager.sendVehicleStatusRequest(applicationData.selectedVehicle.vin, applicationData.selectedVehicle.generation, object : BaseCallback<EConnectVehicleStatusResponse>() {
            override fun onSuccess(response: EConnectVehicleStatusResponse) {
                if (response.payload.returnCode != "000000" && response.payload.returnCode != "") {
                    sending.value = false
                    showError(true, context.getString(R.string.error_communication_failed))
                } else if (response.payload.remoteControlResult?.status == null) {
                    // Elapsed time uses integer division: 149,999 ms gives 149 seconds and polling
                    // continues, while 150,000 ms gives 150 and polling stops with the
                    // cannot-be-sent error.
                    val now = System.currentTimeMillis()
                    val seconds = (now - startTime) / 1000
                    if (seconds >= retryLimitSeconds) {
                        sending.value = false
                        showError(true, context.getString(R.string.error_request_cannot_be_sent))
                    } else {
                        pollVehicleStatus(startTime)
                    }
                } else {
                    sending.value = false
                    vehicleStatus.value = response
                }
            }

            // An error code of 500 repeats the poll directly. Only successful replies check the
            // time limit, so repeated 500 responses keep polling.
            override fun onFailError(errorCode: Int, message: String?) {
                if (errorCode == 500) {
                    pollVehicleStatus(startTime)
                } else {
                    sending.value = false
                    showError(true, context.getString(R.string.error_communication_failed))
                }
            }
        })

        return vehicleStatus
    }

    // Keeps polling while the result status is 9, until the retry limit is reached.
    fun pollRemoteControlStatus(requestNo: String, startTime: Long): MutableLiveData<EConnectVehicleStatusResponse> {
        sending.value = true
        apiManager.sendVehicleStatusRequestRemoteControl(applicationData.selectedVehicle.vin, applicationData.selectedVehicle.generation, requestNo, object : BaseCallback<EConnectVehicleStatusResponse>() {
            override fun onSuccess(response: EConnectVehicleStatusResponse) {
                if (response.payload.returnCode != "000000" && response.payload.returnCode != "") {
                    sending.value = false
                    showError(true, context.getString(R.string.error_communication_failed))
                } else if (response.payload.remoteControlResult?.status == 9) {
                    val now = System.currentTimeMillis()
                    val seconds = (now - startTime) / 1000
                    if (seconds >= retryLimitSeconds) {
                        sending.value = false
                        showError(true, context.getString(R.string.error_request_cannot_be_sent))
                    } else {
                        pollRemoteControlStatus(requestNo, startTime)
                    }
                } else {
                    sending.value = false
                    vehicleStatus.value = response
                    // After the final result, a full refresh follows, which resets the indicators
                    // and posts the latest status again.
                    refreshVehicleStatus()
                }
            }

            override fun onFailError(errorCode: Int, message: String?) {
                if (errorCode == 500) {
                    pollRemoteControlStatus(requestNo, startTime)
                } else {
                    sending.value = false
                    showError(true, context.getString(R.string.error_communication_failed))
                }
            }
        })

        return vehicleStatus
    }

    /**
     * Sends the command and records the start time that both pollers measure their 150-second
     * limit against, so the limit covers the whole operation rather than each poll. Failures
     * surface in the returned errorMessage.
     */
    fun sendRemoteControl(body: RemoteControlRequest): MutableLiveData<String> {
        val startTime = System.currentTimeMillis()
        sending.value = true
        apiManager.sendRemoteControlRequest(applicationData.selectedVehicle.vin, applicationData.selectedVehicle.generation, body, preferenceModel.deviceToken,
            object : BaseCallback<RemoteControlResponse>() {
                override fun onSuccess(response: RemoteControlResponse) {
                    // Pre-CY17 vehicles answering with this code are polled through the plain vehicle status.
                    if (response.payload.returnCode == "ONE-RES-10000" && applicationData.selectedVehicle.isPreCY17) {
                        pollVehicleStatus(startTime)
                    } else {
                        // All other replies poll by the requestNo from this response.
                        pollRemoteControlStatus(response.payload.requestNo, startTime)
                    }
                }

                override fun onError() {
                    sending.value = false
                    showError(true, context.getString(R.string.error_communication_failed))
                }
            })
        return errorMessage
    }

    /**
     * A null message is stored as an empty string. The flag is returned unchanged, so callers can
     * use the call as an expression.
     */
    fun showError(flag: Boolean, message: String?): Boolean {
        errorMessage.value = message ?: ""
        errorFlag.value = flag
        return flag
    }

    companion object {
        /**
         * Upper bound, in seconds since sendRemoteControl started, for polling on successful
         * replies.
         */
        private const val retryLimitSeconds = 150
    }
}
