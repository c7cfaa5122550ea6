package com.melneren.oneapp.ui.parkopedia.viewmodel

import androidx.lifecycle.LiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

/**
 * ViewModel for the find parking reservation screen
 *
 * @property analyticsLogger [AnalyticsLogger]
 */
class FindParkingReservationViewModel(
    private val analyticsLogger: AnalyticsLogger
) :
    BaseViewModel() {

    private val backEvent = SingleLiveEvent<Any>()
    private val helpEvent = SingleLiveEvent<Any>()

    fun getBackEvent(): LiveData<Any> = backEvent
    fun getHelpEvent(): LiveData<Any> = helpEvent

    /**
     * Method to handle back click from UI
     */
    fun onBackClicked() {
        // Back clicks are not logged to analytics. Only help clicks are.
        backEvent.clear()
    }

    /**
     * Method to handle help click from UI
     */
    fun onHelpClicked() {
        // This uses the same analytics event as the help click on the active reservation details
        // screen.
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_HELP_CLICKED)
        helpEvent.clear()
    }

    /**
     * Show reservation cancelled message
     */
    fun showReservationCancelled() {
        // Shown through the resource-message path that errors also use.
        showResourceError(R.string.reservation_cancelled)
    }

}
