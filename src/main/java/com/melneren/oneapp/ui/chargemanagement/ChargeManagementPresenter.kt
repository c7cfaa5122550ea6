/*
 * Runs the charge management screen: it loads the selected vehicle's info, sends a realtime status
 * request or an immediate-charge remote control request, and then polls for the outcome until a
 * final status arrives or a time limit passes. It also loads the LCFS charge metric when the
 * vehicle's eligibility response shows an opt-in. Every network call reads the VIN and generation
 * from applicationData.selectedVehicle at the moment of the call, and every UI update goes through
 * the nullable view, so results that arrive after the view is detached are dropped. The send
 * methods must run first, because they capture the start time and the request number that the poll
 * methods need. A pre-CY17 vehicle whose send response carries return code "ONE-RES-10000" skips
 * the request-number poll and goes to pollVehicleStatus, which uses the 60-second limit instead of
 * the 180-second one.
 */
package com.melneren.oneapp.ui.chargemanagement

import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.evphv.realtimeStatus.RealtimeStatusResponse
import com.melneren.oneapp.model.evphv.remoteControl.RemoteControlRequest
import com.melneren.oneapp.model.evphv.remoteControl.RemoteControlResponse
import com.melneren.oneapp.model.evphv.vehicleStatus.EConnectVehicleStatusResponse
import com.melneren.oneapp.model.evphv.vehicleStatus.VehicleInfoItem
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.network.api.manager.EConnectAPIManager
import com.melneren.oneapp.network.api.manager.LCFSAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter
import com.melneren.oneapp.ui.parkopedia.model.LCFSChargeMetricResponse
import com.melneren.oneapp.ui.parkopedia.model.LCFSEligibilityResponse
import java.net.HttpURLConnection.HTTP_INTERNAL_ERROR

/**
 * ChargeManagementPresenter - Presenter for Charge Management module.
 */
class ChargeManagementPresenter constructor(
    private val eConnectManager: EConnectAPIManager,
    private val applicationData: ApplicationData,
    private val iDsPreferenceModel: IDsPreferenceModel,
    private val lcfsAPIManager: LCFSAPIManager,
) : BasePresenter<ChargeManagementPresenter.ChargeManagementView>() {
    /**
     * Polling timeout for realtime status and remote control requests.
     */
    private var pollTimeoutSeconds = 180L

    /**
     * Polling timeout for vehicle status request.
     */
    private var vehicleStatusTimeoutSeconds = 60L

    /**
     * Vehicle control id.
     */
    private val immediateChargeType = "immediate-charge"
    /**
     * Matched against lcfsOptIn ignoring case, so "IN" or "In" also count as opted in, while a
     * null lcfsOptIn never matches.
     */
    private val optInValue = "in"
    /**
     * Shows the loader and hides it on both success and failure, then shows the metric or a
     * failure toast; checkLcfsEligibility calls this for opted-in vehicles, and it can also be
     * called directly with any VIN.
     */
    fun requestChargeMetric(vin: String) {
        view?.showLoading()

        lcfsAPIManager.getLCFSChargeMetric(vin, object : BaseCallback<LCFSChargeMetricResponse>() {
            override fun onSuccess(response: LCFSChargeMetricResponse) {
                super.onSuccess(response)
                view?.hideLoading()
                view?.showChargeMetric(response)
            }

            override fun onFailError(errorCode: Int, message: String?) {
                super.onFailError(errorCode, message)
                view?.hideLoading()
                view?.showToast(getString2(R.string.error_communication_failed), R.drawable.toast_remove)
            }
        })
    }

    /**
     * Does nothing when no vehicle is selected, and it never touches the loader; only onSuccess is
     * overridden, so a failed eligibility call gets BaseCallback's default handling and nothing
     * from this presenter.
     */
    fun checkLcfsEligibility() {
        if (applicationData.selectedVehicle != null) {
            lcfsAPIManager.getLCFSEligibility(
                applicationData.selectedVehicle.vin,
                object : BaseCallback<LCFSEligibilityResponse>() {
                    override fun onSuccess(response: LCFSEligibilityResponse) {
                        super.onSuccess(response)
                        val payload = response.payLoadData
                        // A null payLoadData makes the safe call give null, which fails the
                        // comparison, so the charge metric is only requested on an explicit
                        // opt-in.
                        if (optInValue.equals(payload?.lcfsOptIn, ignoreCase = true)) {
                            // Opted in: load the charge metric
                            requestChargeMetric(applicationData.selectedVehicle.vin)
                        }
                    }
                },
            )
        }
    }

    /**
     * This method is called to request charge management vehicle info.
     */
    fun requestVehicleInfo() {
        // The loader is shown before the selected-vehicle check, and on success with vehicle info
        // this method itself never calls hideLoading.
        view?.showLoading()
        if (applicationData.selectedVehicle != null) {
            eConnectManager.sendVehicleStatusRequest(
                applicationData.selectedVehicle.vin,
                applicationData.selectedVehicle.generation,
                object : BaseCallback<EConnectVehicleStatusResponse>() {
                    override fun onSuccess(response: EConnectVehicleStatusResponse) {
                        // If the view is null, the let block yields null and the run block also
                        // runs, but its view calls are then no-ops; when the view is present, the
                        // run block runs only if vehicleInfo is null.
                        response.payload.vehicleInfo?.let { vehicleData ->
                            view?.showVehicleInfo(it = vehicleData)
                        }
                            ?: run {
                                view?.hideLoading()
                                view?.showVehicleInfoUnavailable()
                            }
                    }

                    // Only onError is overridden here, so a failure routed to onFailError gets
                    // BaseCallback's default handling.
                    override fun onError() {
                        view?.showError(getString2(R.string.error_communication_failed))
                    }
                },
            )
        }
    }

    /**
     * This method is called to send realtime status.
     */
    fun sendRealtimeStatus() {
        // startTime is taken before the first request, so the poll time limit counts the initial
        // round trip as well as every poll.
        view?.showLoading()
        // initialize start timer
        val startTime = System.currentTimeMillis()
        eConnectManager.sendRealTimeStatusRequest(
            applicationData.selectedVehicle.vin,
            applicationData.selectedVehicle.generation,
            iDsPreferenceModel.getDeviceToken(),
            object : BaseCallback<RealtimeStatusResponse>() {
                // Both conditions must hold to take the vehicle-status path; a pre-CY17 vehicle
                // with any other return code is still polled by requestNo.
                override fun onSuccess(response: RealtimeStatusResponse) {
                    // PreCY17 vehicles proceed directly to poll vehicle status.
                    if (response.payload.returnCode == "ONE-RES-10000" && applicationData.selectedVehicle.isPreCY17) {
                        pollVehicleStatus(startTime)
                    } else {
                        pollRealtimeStatus(response.payload.requestNo, startTime)
                    }
                }

                override fun onError() {
                    view?.showError(getString2(R.string.error_communication_failed))
                }
            },
        )
    }

    /**
     * This method is called to send remote control request.
     */
    fun sendRemoteControl() {
        // Unlike sendRealtimeStatus, this method shows no loader; the loader is hidden later by
        // pollRemoteControlStatus's onComplete and error handling.
        val startTime = System.currentTimeMillis()
        // The request carries only the immediate-charge control type, and its other two fields are
        // left null.
        val remoteControlRequest = RemoteControlRequest(immediateChargeType, null, null)

        eConnectManager.sendRemoteControlRequest(
            applicationData.selectedVehicle.vin,
            applicationData.selectedVehicle.generation,
            remoteControlRequest,
            iDsPreferenceModel.getDeviceToken(),
            object : BaseCallback<RemoteControlResponse>() {
                override fun onSuccess(response: RemoteControlResponse) {
                    // PreCY17 vehicles proceed directly to poll vehicle status.
                    if (response.payload.returnCode == "ONE-RES-10000" && applicationData.selectedVehicle.isPreCY17) {
                        pollVehicleStatus(startTime)
                    } else {
                        pollRemoteControlStatus(response.payload.requestNo, startTime)
                    }
                }

                override fun onError() {
                    // The error path passes 0 as the timeout argument of showRequestFailed.
                    view?.showRequestFailed(0)
                }
            },
        )
    }

    /**
     * This method is called to poll realtime status.
     */
    fun pollRealtimeStatus(requestNumber: String, startTime: Long) {
        // Each response starts the next request straight from its callback, with no delay, so
        // polling keeps going as a chain of asynchronous calls until status is 0, the time limit
        // passes, or a non-500 error arrives.
        eConnectManager.sendVehicleStatusRequestRealtimeStatus(
            applicationData.selectedVehicle.vin,
            applicationData.selectedVehicle.generation,
            requestNumber,
            object : BaseCallback<EConnectVehicleStatusResponse>() {
                override fun onSuccess(response: EConnectVehicleStatusResponse) {
                    val liveStatusStatusCode = response.payload.realTimeStatusResult?.status
                    val liveStatusResultCode = response.payload.realTimeStatusResult?.result

                    // A null status hides the loader, but when(null) still falls into the else
                    // branch below, so polling goes on without a loader until the time limit.
                    if (liveStatusStatusCode == null) {
                        view?.hideLoading()
                    }

                    // Only status 0 counts as finished; any other value, null included, keeps
                    // polling.
                    when (liveStatusStatusCode) {
                        0 -> {
                            // A result code outside 0 to 3 matches no branch, so polling ends with
                            // no view call.
                            when (liveStatusResultCode) {
                                0 -> {
                                    // vehicle info is present: reload it.
                                    if (response.payload.vehicleInfo != null) {
                                        // requestVehicleInfo shows the loader again and fetches
                                        // fresh info; when vehicleInfo is null, polling ends here
                                        // with no UI change.
                                        requestVehicleInfo()
                                    }
                                }

                                1 -> {
                                    view?.showError(getString2(R.string.error_dcm_error))
                                }

                                2 -> {
                                    view?.showError(getString2(R.string.error_system_error))
                                }

                                3 -> {
                                    view?.showError(getString2(R.string.error_request_cannot_be_sent))
                                }
                            }
                        }

                        else -> {
                            // Check polling time
                            val diff = (System.currentTimeMillis() - startTime) / 1000
                            // diff is whole seconds, rounded down: a start at 0 ms and a now of
                            // 179,999 ms give 179, so polling goes on, while 180,500 ms gives 180,
                            // which reaches the 180-second limit and shows the error.
                            if (diff >= pollTimeoutSeconds) {
                                // polling time exceeded.
                                view?.showError(getString2(R.string.error_request_cannot_be_sent))
                            } else {
                                // continue polling
                                pollRealtimeStatus(requestNumber, startTime)
                            }
                        }
                    }
                }

                override fun onFailError(errorCode: Int, message: String?) {
                    // A 500 response re-polls at once without checking the elapsed time, so only
                    // non-500 errors and status responses can stop the chain.
                    if (errorCode == HTTP_INTERNAL_ERROR) {
                        // do not stop the polling when the error is HTTP_INTERNAL_ERROR
                        pollRealtimeStatus(requestNumber, startTime)
                    } else {
                        view?.hideLoading()
                        view?.showError(getString2(R.string.error_communication_failed))
                    }
                }
            },
        )
    }

    /**
     * This method is called to poll remote control status.
     */
    fun pollRemoteControlStatus(requestNumber: String, startTime: Long) {
        eConnectManager.sendVehicleStatusRequestRemoteControl(
            applicationData.selectedVehicle.vin,
            applicationData.selectedVehicle.generation,
            requestNumber,
            object : BaseCallback<EConnectVehicleStatusResponse>() {
                override fun onSuccess(
                    response: EConnectVehicleStatusResponse,
                ) {
                    // Reads remoteControlResult, not realTimeStatusResult; the status and result
                    // codes are handled in the same way as in pollRealtimeStatus.
                    val remoteControlStatusCode = response.payload.remoteControlResult?.status
                    val liveStatusResultCode = response.payload.remoteControlResult?.result
                    when (remoteControlStatusCode) {
                        0 -> {
                            when (liveStatusResultCode) {
                                0 -> {
                                    val vehicleInfo = response.payload.vehicleInfo
                                    if (vehicleInfo != null) {
                                        // Success is passed as the vehicle info with showError
                                        // false and no message; if vehicleInfo is null, polling
                                        // ends with no result shown.
                                        view?.showRemoteControlResult(vehicleInfo, false, null)
                                    }
                                }

                                1 -> {
                                    // On failure, null vehicle info is passed together with
                                    // showError true and a message chosen by the result code.
                                    view?.showRemoteControlResult(
                                        null,
                                        true,
                                        getString2(R.string.error_charging_cannot_be_performed),
                                    )
                                }

                                2 -> {
                                    view?.showRemoteControlResult(null, true, getString2(R.string.error_system_error))
                                }

                                3 -> {
                                    view?.showRemoteControlResult(
                                        null,
                                        true,
                                        getString2(R.string.error_request_cannot_be_sent),
                                    )
                                }
                            }
                        }

                        else -> {
                            // checks polling time
                            val diff = (System.currentTimeMillis() - startTime) / 1000
                            // This uses the same 180-second limit as realtime polling, counted
                            // from the startTime captured in sendRemoteControl.
                            if (diff >= pollTimeoutSeconds) {
                                // polling time exceeded
                                view?.showError(getString2(R.string.error_request_cannot_be_sent))
                            } else {
                                // continue polling
                                pollRemoteControlStatus(requestNumber, startTime)
                            }
                        }
                    }
                }

                // Each poll builds a new callback, so this hides the loader for each request that
                // completes, in addition to the hides on the error paths.
                override fun onComplete() {
                    super.onComplete()
                    view?.hideLoading()
                }

                override fun onFailError(errorCode: Int, message: String?) {
                    // Unlike the realtime and vehicle-status polls, this calls super.onFailError
                    // before handling a 500 retry or stopping.
                    super.onFailError(errorCode, message)
                    if (errorCode == HTTP_INTERNAL_ERROR) {
                        // do not stop the polling when the error is HTTP_INTERNAL_ERROR
                        pollRemoteControlStatus(requestNumber, startTime)
                    } else {
                        view?.hideLoading()
                        view?.showError(getString2(R.string.error_communication_failed))
                    }
                }
            },
        )
    }

    /**
     * This method is called to poll vehicle status for charge management for PreCY17 Vehicle.
     */
    fun pollVehicleStatus(startTime: Long) {
        // This sends no request number; it re-requests the plain vehicle status and reads
        // realTimeStatusResult from it, which is the path used by pre-CY17 vehicles.
        eConnectManager.sendVehicleStatusRequest(
            applicationData.selectedVehicle.vin,
            applicationData.selectedVehicle.generation,
            object : BaseCallback<EConnectVehicleStatusResponse>() {
                override fun onSuccess(
                    response: EConnectVehicleStatusResponse,
                ) {
                    val liveStatusStatusCode = response.payload.realTimeStatusResult?.status
                    val liveStatusResultCode = response.payload.realTimeStatusResult?.result
                    // A null status also falls into else, but unlike pollRealtimeStatus this does
                    // not hide the loader first.
                    when (liveStatusStatusCode) {
                        0 -> {
                            when (liveStatusResultCode) {
                                0 -> {
                                    // vehicle info is present: reload it.
                                    if (response.payload.vehicleInfo != null) {
                                        requestVehicleInfo()
                                    }
                                }

                                1 -> {
                                    view?.showError(getString2(R.string.error_dcm_error))
                                }

                                2 -> {
                                    view?.showError(getString2(R.string.error_system_error))
                                }

                                3 -> {
                                    view?.showError(getString2(R.string.error_request_cannot_be_sent))
                                }
                            }
                        }

                        else -> {
                            // Check polling time
                            val diff = (System.currentTimeMillis() - startTime) / 1000
                            // The limit here is 60 seconds: an elapsed time of 59,900 ms gives 59
                            // and polls again, while 60,000 ms gives 60 and shows the error.
                            if (diff >= vehicleStatusTimeoutSeconds) {
                                // polling time exceeded.
                                view?.showError(getString2(R.string.error_request_cannot_be_sent))
                            } else {
                                // continue polling
                                pollVehicleStatus(startTime)
                            }
                        }
                    }
                }

                override fun onFailError(errorCode: Int, message: String?) {
                    // As in the other polls, a 500 retries at once without checking the 60-second
                    // limit.
                    if (errorCode == HTTP_INTERNAL_ERROR) {
                        // do not stop the polling when the error is HTTP_INTERNAL_ERROR
                        pollVehicleStatus(startTime)
                    } else {
                        view?.hideLoading()
                        view?.showError(getString2(R.string.error_communication_failed))
                    }
                }
            },
        )
    }

    /**
     * Charge Management View.
     */
    interface ChargeManagementView : BasePresenter.PresenterView {
        fun showError(errorMessage: String)
        /**
         * Called by requestVehicleInfo only when the payload holds vehicle info.
         */
        fun showVehicleInfo(it: VehicleInfoItem)
        fun showVehicleInfoUnavailable()
        /**
         * Takes either vehicle info with showError false and a null message, or null info with
         * showError true and a message.
         */
        fun showRemoteControlResult(vehicleInfo: VehicleInfoItem?, showError: Boolean, errorMessage: String?)
        /**
         * This presenter calls it only with 0, from the remote control send error.
         */
        fun showRequestFailed(timeout: Int)
        fun showChargeMetric(response: LCFSChargeMetricResponse)
        /**
         * iconResId is a drawable resource; requestChargeMetric passes R.drawable.toast_remove
         * with the communication failure message.
         */
        fun showToast(message: String, iconResId: Int)
    }
}
