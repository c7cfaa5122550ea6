/*
 * Exposes back and help clicks from a past-reservation details screen as read-only LiveData
 * events, with analytics logged only for help.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import androidx.lifecycle.LiveData
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class PastReservationDetailsViewModel(
        private val analyticsLogger: AnalyticsLogger
) : BaseViewModel() {

    private val backEvent = SingleLiveEvent<Any?>()
    private val helpEvent = SingleLiveEvent<Any?>()

    fun getBackEvent(): LiveData<Any?> = backEvent
    fun getHelpEvent(): LiveData<Any?> = helpEvent

    fun onBackClicked() {
        backEvent.clear()
    }

    /**
     * Logs PARKING_HELP_CLICKED before touching helpEvent, whereas onBackClicked logs nothing.
     */
    fun onHelpClicked() {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_HELP_CLICKED)
        helpEvent.clear()
    }
}
