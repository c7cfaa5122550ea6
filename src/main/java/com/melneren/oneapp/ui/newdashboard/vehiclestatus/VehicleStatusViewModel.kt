/*
 * Drives a vehicle status screen: it fetches the selected vehicle's status from the repository,
 * can ask the vehicle for a fresh status, and then waits for a local broadcast push that reports
 * completion, interruption or timeout. Results reach the UI through one-shot events and LiveData
 * exposed by getters. The isRequestInProgress flag is shared by the countdown timer, the push
 * handler and callers: startCountdown sets it, push outcomes and the timer's finish clear it, and
 * the timer cancels itself once it sees the flag cleared. A "completed" push refetches the status
 * with refreshed = true, which also emits forceRefresh.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evernote.android.state.State
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.repository.VehicleStatusRepository
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.VehicleStatusDetailModel
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.VehicleStatusResponseModel
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent
import java.util.Locale

class VehicleStatusViewModel (private val applicationData: ApplicationData,
                              private val localBroadcastManager: LocalBroadcastManager,
                              private val analyticsLogger: AnalyticsLogger,
                              private val vehicleStatusRepository: VehicleStatusRepository)
    : BaseViewModel() {

    private val rescanLiveEvent = SingleLiveEvent<Any>()
    private val retryLiveEvent = SingleLiveEvent<Any>()
    private val refreshLiveEvent = SingleLiveEvent<Any>()
    private val showLoadingLiveData = SingleLiveEvent<Any>()
    private val hideLoadingLiveData = SingleLiveEvent<Any>()
    private val completedLiveEvent = SingleLiveEvent<Any>()
    private val interruptedLiveData = SingleLiveEvent<Boolean>()
    private val forceRefreshLiveData = SingleLiveEvent<Boolean>()
    private val timeoutLiveData = SingleLiveEvent<Boolean>()
    private val interruptedLiveEvent = SingleLiveEvent<Any>()
    private val timeoutLiveEvent = SingleLiveEvent<Any>()
    private val pushMessageLiveData = SingleLiveEvent<String>()
    private val failureLiveData = SingleLiveEvent<Boolean>()
    private val timerFinishedLiveData = SingleLiveEvent<Boolean>()
    private val analyticsStatusEvent = SingleLiveEvent<Any>()
    private val successLiveData = SingleLiveEvent<Boolean>()

    private val vehicleStatusDetailModel = MutableLiveData<VehicleStatusDetailModel>()
    private val vehicleStatusResponse = MutableLiveData<VehicleStatusResponseModel>()
    private val vehicleList = MutableLiveData<ArrayList<VehicleInfo>>()
    /**
     * Set only by the receiver, so reading either lateinit property before the first matching push
     * throws; the state saver catches that case.
     */
    @State
    lateinit var pushMessage: String
    @State
    lateinit var pushStatus: String


    /**
     * Shared between startCountdown, handlePushStatus, the timer callbacks and external callers
     * through the setter.
     */
    private var isRequestInProgress = false
    private val silencePushReceiver = VehicleStatusSilencePushReceiver()

    init {
        localBroadcastManager.registerReceiver(
            silencePushReceiver,
            IntentFilter("com.melneren.oneapp.REMOTE_SILENCE_ACTION")
        )
    }

    // Waits up to 150 seconds for the status push; cancelled once the request is no longer in progress
    private fun startCountdown() {
        isRequestInProgress = true

        // The timer checks the flag only once per second, so it stops up to about one second after
        // the flag clears. Each call starts a new timer that nothing else holds a reference to.
        object : CountDownTimer(150000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!isRequestInProgress) {
                    cancel()
                }
            }

            /**
             * Reached only if no tick saw the flag cleared within 150000 ms. It then emits both
             * timerFinished and timeout.
             */
            override fun onFinish() {
                setRequestInProgress(false)

                timerFinishedLiveData.value = true
                timeoutLiveData.value = true
            }
        }.start()
    }

    /**
     * A non-null, non-empty status list takes the success path; a null or empty one sets failure
     * to true. In both cases shouldResetProgressBar still emits forceRefresh.
     */
    private fun handleStatusResponse(response: VehicleStatusResponseModel, shouldResetProgressBar: Boolean) {

        if (response.payload.vehicleStatus != null && response.payload.vehicleStatus!!.isNotEmpty()) {
            failureLiveData.value = false
            // Detail and vehicle list use postValue and are delivered later on the main thread,
            // while vehicleStatusResponse is set synchronously below, so its observers can see the
            // response before the other two.
            val vehicleStatusDetailModel = VehicleStatusDetailModel(
                response.payload.vehicleStatus.toMutableList(),
                response.payload.occurrenceDate,
                response.payload.cautionOverallCount
            )
            getVehicleStatusDetail().postValue(vehicleStatusDetailModel)

            val warningCount = response.payload.cautionOverallCount

            // Mutates the shared VehicleInfo objects in place. For example, with three vehicles
            // and the selected VIN matching the second, only that one gets cautionOverallCount as
            // its warningCount. TextUtils.equals also treats two null VINs as equal.
            val vehicleListValue = applicationData.vehicleList
            for (vehicleInfo in vehicleListValue) {
                if(TextUtils.equals(vehicleInfo.vin, applicationData.selectedVehicle.vin)) {
                    vehicleInfo.warningCount = warningCount
                }
            }
            vehicleList.postValue(vehicleListValue)

            vehicleStatusResponse.value = response
        } else {
            failureLiveData.value = true
        }
        if (shouldResetProgressBar) {
            forceRefreshLiveData.value = true
        }
    }

    fun getVehicleList(): MutableLiveData<ArrayList<VehicleInfo>> {
        return vehicleList
    }

    fun getStatusResponse(): MutableLiveData<VehicleStatusResponseModel> {
        return vehicleStatusResponse
    }

    fun getVehicleStatusDetail(): MutableLiveData<VehicleStatusDetailModel> {
        return vehicleStatusDetailModel
    }

    fun fireRescan() {
        rescanLiveEvent.clear()
    }

    fun fireStatusAnalytics() {
        analyticsLogger.logEvent(AnalyticsEvent.REMOTE_RSTATUS)
        analyticsStatusEvent.clear()
    }

    fun fireRetry() {
        retryLiveEvent.clear()
    }

    fun fireRefresh() {
        refreshLiveEvent.clear()
    }

    /**
     * The countdown starts only when the result is Success with non-null data. A failure or null
     * data emits nothing beyond the loading show and hide.
     */
    fun sendRefreshStatusRequest() {
        val currentVehicle = applicationData.selectedVehicle;

        viewModelScope.launch {
            showLoadingLiveData.clear()
            val response =
                vehicleStatusRepository.sendRefreshVehicleStatusRequest(currentVehicle)
            hideLoadingLiveData.clear()

            if (response is Resource.Success) {
                if (response.data != null) {
                    successLiveData.value = true
                    startCountdown()
                }
            }
        }
    }

    /**
     * The vin is read before launch but the brand is read inside the coroutine. Either being null
     * throws at the `!!`. Success with null data, and any Resource other than Success or Failure,
     * produce no result event.
     */
    fun sendVehicleStatusRequest(refreshed: Boolean) {
        val vin = applicationData.selectedVehicle.vin;

        viewModelScope.launch {
            showLoadingLiveData.clear()
            val response =
                vehicleStatusRepository.sendGetVehicleStatusRequest(vin!!, applicationData.selectedVehicle.brand!!)
            hideLoadingLiveData.clear()
            when (response) {
                is Resource.Success -> {
                    response.data?.let {
                        handleStatusResponse(it, refreshed)
                    }
                }

                is Resource.Failure -> {
                    failureLiveData.value = true
                }
                else -> {}
            }
        }
    }


    fun isRequestInProgress(): Boolean {
        return isRequestInProgress
    }

    fun setRequestInProgress(requestInProgress: Boolean) {
        isRequestInProgress = requestInProgress
    }

    /**
     * The status is matched exactly; the receiver lowercases it first. On "completed" the flag is
     * cleared, which lets a running timer cancel itself, and the status is refetched.
     */
    fun handlePushStatus(message: String, status: String) {
        val isCompleted = "completed" == status
        if (isCompleted) {
            isRequestInProgress = false
            completedLiveEvent.clear()
            sendVehicleStatusRequest(true)
        } else {
            // An empty message is not published. An unrecognised status only publishes the
            // message.
            if (message.isNotEmpty()) {
                pushMessageLiveData.value = message
            }
            if (status == "interrupted") {
                interruptedLiveData.value = true
                isRequestInProgress = false
                interruptedLiveEvent.clear()
            } else if (status == "timeout") {
                // Timeout is emitted only while a request is still pending, so a push arriving
                // after the timer's own onFinish, which already cleared the flag and emitted
                // timeout, does not emit it again.
                if (isRequestInProgress) {
                    timeoutLiveData.value = true
                }
                isRequestInProgress = false
                timeoutLiveEvent.clear()
            }
        }
    }

    fun getCompletedLiveData(): LiveData<Any> = completedLiveEvent
    fun getFailureLiveData(): LiveData<Boolean> = failureLiveData
    fun getTimerFinishedLiveData(): LiveData<Boolean> = timerFinishedLiveData
    fun getHideLoadingLiveData(): LiveData<Any> = hideLoadingLiveData
    fun getInterruptedLiveEvent(): LiveData<Any> = interruptedLiveEvent
    fun getPushMessageLiveData(): LiveData<String> = pushMessageLiveData

    /**
     * Balances the registration made in init so the broadcast manager stops delivering to this
     * cleared model.
     */
    override fun onCleared() {
        localBroadcastManager.unregisterReceiver(silencePushReceiver)
        super.onCleared()
    }

    fun getSuccessLiveData(): LiveData<Boolean> = successLiveData
    fun getInterruptedLiveData(): LiveData<Boolean> = interruptedLiveData
    fun getShowLoadingLiveData(): LiveData<Any> = showLoadingLiveData
    fun getForceRefreshLiveData(): LiveData<Boolean> = forceRefreshLiveData
    fun getTimeoutLiveData(): LiveData<Boolean> = timeoutLiveData
    fun getRescanLiveEvent(): LiveData<Any> = rescanLiveEvent
    fun getTimeoutLiveEvent(): LiveData<Any> = timeoutLiveEvent
    fun getRetryLiveEvent(): LiveData<Any> = retryLiveEvent
    fun getAnalyticsStatusEvent(): LiveData<Any> = analyticsStatusEvent
    fun getRefreshLiveEvent(): LiveData<Any> = refreshLiveEvent


    @VisibleForTesting
    inner class VehicleStatusSilencePushReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // `&&` binds tighter than `||`. A push is accepted when the action matches and status
            // is present, and either the category is RealTimeStatus or the category is
            // RemoteCommand with command REALTIMESTATUSREQUEST. A missing message extra throws at
            // the `!!` below.
            if ("com.melneren.oneapp.REMOTE_SILENCE_ACTION" == intent.action &&
                (("RealTimeStatus" == intent.getStringExtra(
                    "category"
                )) ||
                        ("RemoteCommand" == intent.getStringExtra("category")) &&
                        "REALTIMESTATUSREQUEST" == intent.getStringExtra(
                    "command"
                )) && intent.getStringExtra("status") != null
            ) {

                pushMessage = intent.getStringExtra("message")!!

                pushStatus = intent
                    .getStringExtra("status")!!.lowercase(Locale.ROOT)

                handlePushStatus(pushMessage, pushStatus)
            }
        }
    }

}
