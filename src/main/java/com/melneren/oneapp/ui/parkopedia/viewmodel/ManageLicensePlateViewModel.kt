/*
 * Runs the screen that lists and deletes the user's saved license plates, fetching profile
 * attributes from ParkopediaRepository and exposing results and user actions through one-shot
 * SingleLiveEvent holders. loadUserProfileDetails keeps only the plate attributes for
 * profileAttributesList, and a null or empty attribute list sets plateExistsEvent instead. Delete
 * and edit clicks only publish the chosen item; the removal itself happens when the view calls
 * removeLicensePlate, and its outcome arrives through deleteResult. Each repository call runs in
 * viewModelScope between showLoading and hideLoading, and each success, failure and click other
 * than done and cancel logs an analytics event.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.parkopedia.model.UserProfileAttributes
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

class ManageLicensePlateViewModel(
    private val repository: ParkopediaRepository,
    private val analyticsLogger: AnalyticsLogger
) :
    BaseViewModel() {

    private val doneEvent = SingleLiveEvent<Any>()
    private val cancelEvent = SingleLiveEvent<Any>()
    private val profileAttributesList = SingleLiveEvent<List<UserProfileAttributes>>()
    private val plateExistsEvent = SingleLiveEvent<Boolean>()
    private val deleteResult = SingleLiveEvent<Any>()
    /**
     * Plain flag read through isEditMode; it is not observable, so views must query it after
     * calling setEditMode.
     */
    private var editMode: Boolean = false
    private val deleteRequest = SingleLiveEvent<UserProfileAttributes>()
    private val editRequest = SingleLiveEvent<UserProfileAttributes>()

    fun getDoneEvent(): LiveData<Any> {
        return doneEvent
    }

    fun getCancelEvent(): LiveData<Any> {
        return cancelEvent
    }

    fun getEditRequest(): SingleLiveEvent<UserProfileAttributes> {
        return editRequest
    }

    fun getDeleteRequest(): SingleLiveEvent<UserProfileAttributes> {
        return deleteRequest
    }

    fun getDeleteResult(): SingleLiveEvent<Any> {
        return deleteResult
    }

    fun getProfileAttributesList(): SingleLiveEvent<List<UserProfileAttributes>> {
        return profileAttributesList
    }

    fun loadUserProfileDetails() {
        viewModelScope.launch {
            showLoading()
            val result = repository.getUserProfileDetails()
            hideLoading()
            when (result) {
                is Resource.Success -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_GET_PROFILE_SUCCESSFUL)
                    val payload = result.data?.payload
                    if (payload != null) {
                        val profileAttributes = payload.mpUserProfileAttributes

                        if (!profileAttributes.isNullOrEmpty()) {
                            // The key match is exact and case-sensitive, and the filtered list is
                            // posted even when empty; e.g. attributes with keys
                            // [licensePlateStateAndNumber, other] post a one-element list.
                            val filterSearchList = profileAttributes.filter {
                                it.key == "licensePlateStateAndNumber"
                            }
                            profileAttributesList.value = filterSearchList
                        } else {
                            // Reached when the attribute list is null or empty; a null payload
                            // posts neither event.
                            plateExistsEvent.value = true
                        }
                    }


                }
                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_GET_PROFILE_UNSUCCESSFUL)
                    showError(result.message)
                }
                else -> {}
            }
        }
    }

    fun getPlateExistsEvent(): SingleLiveEvent<Boolean> {
        return plateExistsEvent
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        // Each call logs the edit or done event, even when the mode is unchanged.
        if (editMode) {
            analyticsLogger.logEvent(AnalyticsEvent.PARKING_LICENSE_PLATE_EDIT)
        } else {
            analyticsLogger.logEvent(AnalyticsEvent.PARKING_LICENSE_PLATE_DONE)
        }
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    fun onDoneClicked() {
        doneEvent.clear()
    }


    fun onCancelClicked() {
        cancelEvent.clear()
    }

    fun onDeleteClicked(cardItem: UserProfileAttributes) {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_LICENSE_PLATE_DELETE_CLICK)
        // Only publishes the item; nothing is deleted until removeLicensePlate is called.
        deleteRequest.value = cardItem
    }

    fun onEditClicked(cardItem: UserProfileAttributes) {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_LICENSE_PLATE_ITEM_CLICK)
        editRequest.value = cardItem
    }

    fun removeLicensePlate(
        category: String,
        key: String,
        attributeType: String,
        value: String,
        action: String
    ) {
        viewModelScope.launch {
            showLoading()
            // The five strings are passed to the repository unchanged, in this order.
            val result = repository.removeLicensePlate(
                category,
                key,
                attributeType,
                value,
                action
            )
            hideLoading()
            when (result) {
                is Resource.Success -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_UPDATE_PROFILE_SUCCESSFUL)
                    // Posts the response data so the view can react to the finished removal; the
                    // plate list is not reloaded here.
                    deleteResult.value = result.data
                }
                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_UPDATE_PROFILE_UNSUCCESSFUL)
                    showError(result.message)
                }
                else -> {}
            }
        }
    }

}
