/*
 * Sends a remote-control command for the selected vehicle, then polls for its outcome by request
 * number and reports either completion or an error message to the attached view. sendRemoteControl
 * hands the returned request number to pollRemoteControlStatus, which calls itself again while the
 * status is not final. On a final success with charge info, it either completes or starts a
 * realtime-status request, which polls the same way through pollRealtimeStatus. Each polling chain
 * carries the start time of the request that began it, so the timeout covers every attempt in that
 * chain. Every view call goes through view?, so results that arrive with no view attached show
 * nothing.
 */
package com.melneren.oneapp.ui.timersettings

import app.sdk.logging.AppLogger
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.evphv.realtimeStatus.RealtimeStatusRequest
import com.melneren.oneapp.model.evphv.realtimeStatus.RealtimeStatusResponse
import com.melneren.oneapp.model.evphv.remoteControl.RemoteControlRequest
import com.melneren.oneapp.model.evphv.remoteControl.RemoteControlResponse
import com.melneren.oneapp.model.evphv.vehicleStatus.EConnectVehicleStatusResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.network.api.manager.EConnectAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter

/**
 * The vehicle's vin and generation are read from applicationData.selectedVehicle on every call, so
 * a selection change during polling affects the later requests.
 */
class TimerSettingsPresenter(private val eConnectManager: EConnectAPIManager, private val applicationData:
    ApplicationData, private val iDsPreferenceModel : IDsPreferenceModel) : BasePresenter<TimerSettingsPresenter.TimerSettingsView>()
{
    // Polling gives up once this many seconds have passed since the request was sent
    private var timeoutSeconds = 150

    /**
     * Each retry reuses the same requestNumber and start and is sent as soon as the previous
     * response arrives, with no delay between attempts.
     */
    fun pollRealtimeStatus(requestNumber: String, start: Long){

        eConnectManager.sendVehicleStatusRequestRealtimeStatus(applicationData.selectedVehicle.vin, applicationData.selectedVehicle.generation, requestNumber, object: BaseCallback<EConnectVehicleStatusResponse>() {
            override fun onSuccess(response: EConnectVehicleStatusResponse) {
                super.onSuccess(response)
                val status = response.payload.realTimeStatusResult?.status
                val result = response.payload.realTimeStatusResult?.result
                // Only status 0 makes the result final; any other status, including null when
                // realTimeStatusResult is missing, goes to the retry or timeout branch.
                if(status == 0) {
                    when (result) {
                        0 -> {
                            // Result 0 without vehicleInfo, or any result outside 0 to 3, makes no
                            // view call, so the loading state stays as it is.
                            if(response.payload.vehicleInfo != null) {
                                view?.showRequestCompleted()
                            }
                        }
                        1 -> {
                            view?.showErrorMessage(getString2(R.string.error_dcm_error))
                        }
                        2 -> {
                            view?.showErrorMessage(getString2(R.string.error_system_error))
                        }
                        3 -> {
                            view?.showErrorMessage(getString2(R.string.error_request_cannot_be_sent))
                        }
                    }
                } else {
                    // Integer division truncates, so with start at 10,000 ms a response at 160,000
                    // ms gives 150 and times out, while one at 159,999 ms gives 149 and retries.
                    val elapsed = (System.currentTimeMillis() - start) / 1000
                    if (elapsed >= timeoutSeconds) {
                        view?.showErrorMessage(getString2(R.string.error_request_cannot_be_sent))
                    } else {
                        pollRealtimeStatus(requestNumber, start)
                    }
                }
            }

            override fun onFailError(code: Int, message: String) {
                // A 500 response retries at once with the same start; the elapsed-time check only
                // runs in onSuccess.
                if (code == 500) {
                    pollRealtimeStatus(requestNumber, start)
                } else{
                    // Loading is hidden only for non-500 failures here; the success paths of this
                    // method leave it to the view.
                    view?.hideLoading()
                    view?.showErrorMessage(getString2(R.string.error_communication_failed))
                }
            }
        })
    }

    /**
     * Loading is shown again on every attempt, retries included, because each recursive call
     * starts here.
     */
    fun pollRemoteControlStatus(requestNumber: String, start: Long){
        view?.showLoading()
        eConnectManager.sendVehicleStatusRequestRemoteControl(applicationData.selectedVehicle.vin, applicationData.selectedVehicle.generation, requestNumber, object: BaseCallback<EConnectVehicleStatusResponse>() {
            override fun onSuccess(response: EConnectVehicleStatusResponse) {
                val status = response.payload.remoteControlResult?.status
                val result = response.payload.remoteControlResult?.result
                if(status == 0) {
                    when (result) {
                        0 -> {
                            val chargeInfo = response.payload.vehicleInfo?.chargeInfo
                            if (chargeInfo != null) {
                                val chargeRemainingAmount = chargeInfo.chargeRemainingAmount
                                val evDistance = chargeInfo.evDistance
                                // If any of these three values matches, completion is deferred to
                                // a fresh realtime-status round trip instead of being shown now.
                                if(chargeRemainingAmount == 0 || evDistance == 254.0 || evDistance == 0.0) {

                                    // requestRealtimeStatus records its own start time, so the
                                    // realtime polling gets a new 150-second window rather than
                                    // what is left of this one.
                                    val realtimeStatusRequest = RealtimeStatusRequest("", 120, 0)
                                    requestRealtimeStatus(realtimeStatusRequest)
                                } else {
                                    view?.hideLoading()
                                    view?.showRequestCompleted()
                                }
                            }
                        }
                        1 -> {
                            view?.showErrorMessage(getString2(R.string.error_charging_cannot_be_performed))
                        }
                        2 -> {
                            view?.showErrorMessage(getString2(R.string.error_system_error))
                        }
                        3 -> {
                            view?.showErrorMessage(getString2(R.string.error_request_cannot_be_sent))
                        }
                    }
                } else {
                    val elapsed = (System.currentTimeMillis() - start) / 1000
                    if (elapsed >= timeoutSeconds) {
                        view?.showErrorMessage(getString2(R.string.error_request_cannot_be_sent))
                    } else {
                        pollRemoteControlStatus(requestNumber, start)
                    }
                }
            }

            override fun onFailError(code: Int, message: String) {
                if (code == 500) {
                    pollRemoteControlStatus(requestNumber, start)
                } else{
                    view?.hideLoading()
                    view?.showErrorMessage(getString2(R.string.error_communication_failed))
                }
            }
        })
    }

    /**
     * The start time is taken before the request is sent, so the wait for this response counts
     * toward the polling timeout; a success with a null payload ends the flow with no view call.
     */
    fun requestRealtimeStatus(body: RealtimeStatusRequest) {
        view?.showLoading()
        val start = System.currentTimeMillis()
        eConnectManager.sendRealTimeStatusRequest(applicationData.selectedVehicle.vin, applicationData.selectedVehicle.generation, iDsPreferenceModel.deviceToken ,object : BaseCallback<RealtimeStatusResponse>() {

            override fun onSuccess(response: RealtimeStatusResponse) {
                if(response.payload != null) {
                    pollRealtimeStatus(response.payload.requestNo, start)
                }
            }

            override fun onFailError(code: Int, message: String) {
                view?.showErrorMessage(getString2(R.string.error_communication_failed))
            }
        })
    }

    /**
     * Logs the command and the reservation fields, using null-safe access so a request without
     * reservationCharge logs null instead of failing.
     */
    fun sendRemoteControl(request: RemoteControlRequest) {
        AppLogger.log("ev","command: ${request.command}")
        AppLogger.log("ev","chargeType: ${request.reservationCharge?.chargeType}")
        AppLogger.log("ev","endTime: ${request.reservationCharge?.endTime}")
        AppLogger.log("ev","startTime Hour: ${request.reservationCharge?.startTime?.hour}")
        AppLogger.log("ev","startTime Min: ${request.reservationCharge?.startTime?.minute}")
        AppLogger.log("ev","day: ${request.reservationCharge?.day}")


        val start = System.currentTimeMillis()
        eConnectManager.sendRemoteControlRequest(applicationData.selectedVehicle.vin, applicationData.selectedVehicle.generation, request , iDsPreferenceModel.deviceToken ,
            object : BaseCallback<RemoteControlResponse>() {

                // Loading is hidden here as well as in onFailError, while pollRemoteControlStatus
                // shows it again for every poll.
                override fun onComplete() {
                    view?.hideLoading()
                }
                // The same start is passed on, so the time spent waiting for this response is
                // charged against the polling timeout.
                override fun onSuccess(response: RemoteControlResponse) {
                        pollRemoteControlStatus(response.payload.requestNo, start)
                }

                override fun onFailError(code: Int, message: String) {
                    view?.hideLoading()
                    view?.showErrorMessage(getString2(R.string.error_communication_failed))
                }
            })
    }

    /**
     * showLoading and hideLoading, which the presenter also calls on the view, must come from
     * BasePresenter.PresenterView, since only these two methods are declared here.
     */
    interface TimerSettingsView : BasePresenter.PresenterView {
        fun showRequestCompleted()

        fun showErrorMessage(message: String)
    }
}
