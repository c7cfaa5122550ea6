/*
 * Backs the add-license-plate form. The button handlers call clear() on their events.
 * callAddLicensePlateApi checks the three user-entered fields, builds a combined state-and-plate
 * string and saves it through the repository in viewModelScope. A successful save records the new
 * plate in addedLicensePlate and posts the response to saveProfileResult. An empty field or a
 * failed save sends a message through BaseViewModel instead.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.parkopedia.model.LicensePlateDetails
import com.melneren.oneapp.ui.parkopedia.model.SaveUserProfileResponse
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

/**
 * ViewModel for the add license plate screen
 *
 * @property analyticsLogger [AnalyticsLogger]
 * @property repository [ParkopediaRepository]
 */
class AddLicensePlateViewModel(
    private val analyticsLogger: AnalyticsLogger,
    private val repository: ParkopediaRepository
) : BaseViewModel() {
    private val cancelEvent = SingleLiveEvent<Any>()
    private val addEvent = SingleLiveEvent<Any>()
    /**
     * This is a plain MutableLiveData, not a single event, so it keeps the last response and
     * delivers it again to any observer that attaches later.
     */
    private val saveProfileResult = MutableLiveData<SaveUserProfileResponse>()

    fun getAddEvent(): LiveData<Any> = addEvent

    fun getCancelEvent(): SingleLiveEvent<Any> = cancelEvent

    fun getSaveProfileResult(): MutableLiveData<SaveUserProfileResponse> = saveProfileResult

    /** The plate that the last save added, as the checkout selects it. */
    var addedLicensePlate: LicensePlateDetails? = null
        private set

    /**
     * Method to handle add click from UI
     */
    fun onAddLicensePlateClicked() {
        analyticsLogger.logEvent(AnalyticsEvent.ADD_LICENSE_PLATE_CLICKED)
        addEvent.clear()
    }

    /**
     * Method to handle cancel click from UI
     */
    fun onCancelClicked() {
        cancelEvent.clear()
    }

    /**
     * Add license plate, if entered details are valid
     */
    fun callAddLicensePlateApi(
        category: String,
        key: String,
        attributeType: String,
        state: String,
        nickname: String,
        licensePlateNo: String
    ) {
        // Only state, nickname and plate number are checked for emptiness. Category, key and
        // attributeType go to the repository unchecked.
        if (state.isNotEmpty() && nickname.isNotEmpty() && licensePlateNo.isNotEmpty()) {
            // Format the license number as <part of state before "-">-<plate number>
            val stateName = state.split("-")[0] + "-" + licensePlateNo
            viewModelScope.launch {
                showLoading()
                val response = repository.addLicensePlate(
                    category,
                    key,
                    attributeType,
                    stateName,
                    nickname
                )
                hideLoading()
                when (response) {
                    is Resource.Success -> {
                        analyticsLogger.logEvent(AnalyticsEvent.PARKING_UPDATE_PROFILE_SUCCESSFUL)
                        // Set on every success before data is checked, so it holds the plate even
                        // when no response is posted. Its plate field gets the combined stateName,
                        // not the raw number.
                        addedLicensePlate = LicensePlateDetails(nickname, stateName, false)
                        response.data?.let {
                            if (response.data != null) saveProfileResult.value =
                                it as SaveUserProfileResponse
                        }
                    }

                    is Resource.Failure -> {
                        analyticsLogger.logEvent(AnalyticsEvent.PARKING_UPDATE_PROFILE_UNSUCCESSFUL)
                        showError(response.message)
                    }
                    else -> {}
                }
            }
        } else {
            // Shown without any network call when any of the three checked fields is empty.
            showErrorResource(R.string.validation_msg)
        }

    }
}
