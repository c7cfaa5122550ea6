/*
 * Asks the repository about the software version available for the selected vehicle, given its
 * current version, and exposes the answer as a SoftwareVersionState plus an update-available flag.
 * fetchLatestSoftwareVersionAvailableDetails shows loading, awaits the call by version and VIN,
 * hides loading, then branches on the Resource type. On success it sets the flag to true before
 * looking at the payload and then posts the mapped state; on failure it logs and calls showError
 * without touching either event. A dismiss event, fired by onDismissClicked, is exposed for the
 * screen to observe.
 */
package com.melneren.oneapp.ui.garage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.model.garage.SoftwareVersion20TMPayloadResponse
import com.melneren.oneapp.model.garage.SoftwareVersionState
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.repository.SoftwareUpdate20TMRepository
import com.melneren.oneapp.ui.BaseViewModel
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

class VehicleUpdateAvailableViewModel (
    private val applicationData: ApplicationData,
    private val softwareUpdate20TMRepository: SoftwareUpdate20TMRepository, private val analyticsLogger: AnalyticsLogger
) : BaseViewModel() {

    private val softwareVersionState = SingleLiveEvent<SoftwareVersionState?>()

    private val dismissEvent = SingleLiveEvent<Any?>()

    private val updateAvailableEvent = SingleLiveEvent<Boolean>()


    fun getDismissEvent(): LiveData<Any?> = dismissEvent

    fun getUpdateAvailable(): LiveData<Boolean> = updateAvailableEvent

    fun getSoftwareVersionStateLiveData(): LiveData<SoftwareVersionState?> = softwareVersionState

    /**
     * Unlike the LiveData getters above, these two return the event objects themselves, so callers
     * can also write to them.
     */
    fun getSoftwareVersionState() = softwareVersionState

    fun getUpdateAvailableEvent() = updateAvailableEvent

    fun fetchLatestSoftwareVersionAvailableDetails(currentVersion: String) {
        viewModelScope.launch {
            showLoadingScreen()
            val result =
                softwareUpdate20TMRepository.getSoftwareVersion(
                    currentVersion,
                    applicationData.selectedVehicle.vin
                )
            hideLoading()
            when (result) {
                is Resource.Success<*> -> {
                    analyticsLogger.logEvent(AnalyticsEvent.VEHICLE_SOFTWARE_VERSION_INFO_SUCCESSFUL)
                    // The flag is true on any Success, even when the payload below is null;
                    // setValue works here because viewModelScope resumes on the main thread.
                    updateAvailableEvent.setValue(true)
                    val apiResponse: ApiResponse<SoftwareVersion20TMPayloadResponse>? =
                        result.data as ApiResponse<SoftwareVersion20TMPayloadResponse>?
                    apiResponse?.payload?.let {
                        val softwareVersionStateInfo =
                            SoftwareVersionState(it.version, it.instructions, it.workingTime, it.descriptions, it.status)
                        softwareVersionState.postValue(softwareVersionStateInfo)
                    }
                }
                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.VEHICLE_SOFTWARE_VERSION_INFO_UNSUCCESSFUL)
                    showError(result.message)
                }
                else -> {}
            }
        }
    }
    fun onDismissClicked(){
        dismissEvent.clear()
    }
}
