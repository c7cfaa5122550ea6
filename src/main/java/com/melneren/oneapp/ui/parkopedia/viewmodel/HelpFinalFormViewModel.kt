/*
 * Sends a support request for a parking booking and relays the help form's button taps as events.
 * contactHelpCenter shows loading around the repository call and logs success or failure for
 * analytics, then sets successEvent to true or shows the failure message.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

class HelpFinalFormViewModel(
    private val repository: ParkopediaRepository,
    private val analyticsLogger: AnalyticsLogger
): BaseViewModel() {

    // Events
    private val _confirmEvent = SingleLiveEvent<Any>()
    val confirmEvent: LiveData<Any> get() = _confirmEvent
    val closeEvent = SingleLiveEvent<Any>()
    /**
     * Unlike confirmEvent, these events are exposed as mutable SingleLiveEvent, so observers can
     * also set them.
     */
    val sendToParkopediaEvent = SingleLiveEvent<Any?>()
    val retryEvent = SingleLiveEvent<Any?>()
    val successEvent = SingleLiveEvent<Boolean?>()

    fun contactHelpCenter(
        brand: String,
        bookingId: String,
        customerEmail: String,
        additionalInfo: String,
        supportCategory: String
    ) {
        // All five arguments go to the repository unchecked, so empty strings are sent as they
        // are; loading is hidden before the result is examined.
        viewModelScope.launch {
            showLoading()
            val result = repository.contactHelpCenter(
                brand, bookingId, customerEmail, additionalInfo, supportCategory
            )
            hideLoading()
            when (result) {
                is Resource.Success -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_CONTACT_SUPPORT_SUCCESSFUL)
                    // successEvent is only ever set to true here, and a failure leaves it
                    // unchanged.
                    successEvent.value = true
                }
                is Resource.Failure -> {
                    // Handle error
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_CONTACT_SUPPORT_UNSUCCESSFUL)
                    showError(result.message)
                }
                else -> {}
            }
        }
    }

    fun onCloseClicked(){
        closeEvent.clear()
    }

    fun onConfirmClicked(){
        _confirmEvent.clear()
    }

    fun onSendToParkopediaClicked(){
        // Here the event is cleared before the tap is logged.
        sendToParkopediaEvent.clear()
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_SEND_TO_PARKOPEDIA_CLICKED)
    }

    fun onRetryClicked(){
        retryEvent.clear()
    }
}
