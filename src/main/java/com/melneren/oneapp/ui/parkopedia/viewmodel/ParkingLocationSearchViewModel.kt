/*
 * Offers three one-shot events for parking location search through read-only LiveData getters.
 * Each event has one fire method, and that method calls clear on the matching SingleLiveEvent.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import androidx.lifecycle.LiveData
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class ParkingLocationSearchViewModel : BaseViewModel() {
    private val locationSelectedEvent = SingleLiveEvent<Any>()
    private val searchCompletedEvent = SingleLiveEvent<Any>()
    private val searchFailedEvent = SingleLiveEvent<Any>()

    /**
     * Returning the LiveData type lets callers observe the event without setting values; the other
     * two getters work the same way.
     */
    fun getLocationSelectedEvent(): LiveData<Any> {
        return locationSelectedEvent
    }

    fun getSearchCompletedEvent(): LiveData<Any> {
        return searchCompletedEvent
    }

    fun getSearchFailedEvent(): LiveData<Any> {
        return searchFailedEvent
    }

    fun fireLocationSelected() {
        locationSelectedEvent.clear()
    }

    fun fireSearchCompleted() {
        searchCompletedEvent.clear()
    }

    fun fireSearchFailed() {
        searchFailedEvent.clear()
    }
}
