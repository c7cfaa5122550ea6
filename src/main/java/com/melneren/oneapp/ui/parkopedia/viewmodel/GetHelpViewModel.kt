/*
 * Loads help content for the parking help screen from the repository and relays button taps as
 * one-off events. getHelpDetails shows loading around the call, logs the outcome for analytics,
 * and then either publishes the response or shows an error.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.parkopedia.model.GetHelpResponse
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

class GetHelpViewModel(
    private val repository: ParkopediaRepository,
    private val analyticsLogger: AnalyticsLogger
): BaseViewModel() {

    // Events
    private val _backEvent = SingleLiveEvent<Any>()
    val backEvent: LiveData<Any> get() = _backEvent
    val helpDetailsEvent = SingleLiveEvent<GetHelpResponse>()
    private val _contactParkopediaEvent = SingleLiveEvent<Any>()
    val contactParkopediaEvent: LiveData<Any> get() = _contactParkopediaEvent
    private val _retryEvent = SingleLiveEvent<Any>()
    val retryEvent: LiveData<Any> get() = _retryEvent

    fun getHelpDetails() {
        // Runs in viewModelScope, so the request is cancelled along with the view model; loading
        // is hidden whatever the result.
        viewModelScope.launch {
            showLoading()
            val result = repository.getHelp()
            hideLoading()
            // Only Success and Failure are handled; any other Resource state does nothing.
            when (result) {
                is Resource.Success -> {
                    // Null data is ignored without logging, and a response with a null payload is
                    // logged as successful but not published.
                    result.data?.let { response ->
                        analyticsLogger.logEvent(AnalyticsEvent.PARKING_HELP_OPTION_SUCCESSFUL)
                        if (response.payload != null) {
                            helpDetailsEvent.value = response
                        }
                    }
                }
                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_HELP_OPTION_UNSUCCESSFUL)
                    showError(result.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Each click handler only calls clear() on its event, and the screen observes these events to
     * act.
     */
    fun onBackClicked(){
        _backEvent.clear()
    }
    fun onRetryClicked(){
        _retryEvent.clear()
    }

    fun onContactParkopediaClicked(){
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_CONTACT_PARKOPEDIA_CLICKED)
        _contactParkopediaEvent.clear()
    }
}
