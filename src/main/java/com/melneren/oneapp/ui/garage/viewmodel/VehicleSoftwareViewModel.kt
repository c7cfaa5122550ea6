/*
 * Loads release notes for the selected vehicle and turns them into one SoftwareUpdate that the
 * screen observes, plus two events that carry no data, one for an update tap and one for an update
 * alert. fetchSoftwareVersionDetails runs in viewModelScope: it shows the loading screen, awaits
 * the repository by VIN, hides loading, then branches on the Resource type. Success logs an
 * analytics event and posts the mapped model; Failure logs a different event and hands the message
 * to showError. The click and alert methods only touch their events, leaving the reaction to
 * whoever observes the matching getters.
 */
package com.melneren.oneapp.ui.garage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.model.garage.ReleaseNotePayload
import com.melneren.oneapp.model.garage.SoftwareUpdate
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.repository.SoftwareUpdate20TMRepository
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.util.DateFormatter2
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

class VehicleSoftwareViewModel(
    private val applicationData: ApplicationData,
    private val dateUtil: DateFormatter2,
    private val softwareUpdate20TMRepository: SoftwareUpdate20TMRepository,private val analyticsLogger: AnalyticsLogger
) : BaseViewModel() {

    /**
     * Holds the mapped release notes; the screen reads it only as LiveData through
     * getSoftwareUpdate.
     */
    private val softwareUpdate = SingleLiveEvent<SoftwareUpdate>()

    private val updateClickEvent = SingleLiveEvent<Any?>()

    private val updateAlertEvent = SingleLiveEvent<Any?>()


    fun fetchSoftwareVersionDetails() {
        viewModelScope.launch {
            showLoadingScreen()
            val result =

                softwareUpdate20TMRepository.getReleaseNotes(applicationData.selectedVehicle.vin)
            // Loading is hidden before branching, so it is dismissed on success, failure and any
            // other result alike.
            hideLoading()
            when (result) {
                is Resource.Success<*> -> {
                    analyticsLogger.logEvent(AnalyticsEvent.VEHICLE_SOFTWARE_VERSION_HISTORY_SUCCESSFUL)
                    // The cast is unchecked; a null data or a null payload skips the mapping, so
                    // nothing is posted.
                    val apiResponse: ApiResponse<ReleaseNotePayload>? =
                        result.data as ApiResponse<ReleaseNotePayload>?
                    apiResponse?.payload?.let {
                        val softwareUpdateInfo = SoftwareUpdate(
                            it.latestUpdate.version,
                            dateUtil.formatEpochSlashDate(it.latestUpdate.installDate),
                            it.latestUpdate.description,
                            it.previousUpdate.installDate,
                            it.previousUpdate.version,
                            it.previousUpdate.description,
                            it.update,
                            it.help ,
                            it.latestUpdateAvailable,
                            it.previousUpdateAvailable
                        )
                        softwareUpdate.postValue(softwareUpdateInfo)
                    }
                }
                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.VEHICLE_SOFTWARE_VERSION_HISTORY_UNSUCCESSFUL)
                    showError(result.message)
                }
                else -> {}
            }
        }
    }

    fun getUpdateAlertEvent(): LiveData<Any?> = updateAlertEvent

    fun getSoftwareUpdate(): LiveData<SoftwareUpdate> = softwareUpdate

    fun getUpdateClickEvent(): LiveData<Any?> = updateClickEvent

    /**
     * Logs the tap, then calls clear() on the event exposed by getUpdateClickEvent; no data is
     * attached.
     */
    fun onUpdateClicked() {
        analyticsLogger.logEvent(AnalyticsEvent.VEHICLE_SOFTWARE_VIEW_UPDATE_CLICKED)
        updateClickEvent.clear()
    }

    fun triggerUpdateAlert() {
        updateAlertEvent.clear()
    }
}
