/*
 * Backs a screen for one active parking booking. Its click handlers log an analytics event where
 * one is defined, then call clear() on a per-action SingleLiveEvent that the screen observes
 * through the matching getter. getBookingDetails and cancelBookingDetails each run one repository
 * call in viewModelScope, with BaseViewModel's loading indicator shown around it. On success they
 * post only the response's payload; on failure they log an event and pass the message to
 * showError. The two calls need no set order, and each writes only its own result event.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.parkopedia.model.BookingDetailsPayloadResponse
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

/**
 * ViewModel for the active reservation details screen
 *
 * @property repository [ParkopediaRepository]
 * @property analyticsLogger [AnalyticsLogger]
 */
class ActiveReservationDetailsViewModel(
    private val repository: ParkopediaRepository,
    private val analyticsLogger: AnalyticsLogger
) : BaseViewModel() {

    private val dismissEvent = SingleLiveEvent<Any>()
    private val cancelEvent = SingleLiveEvent<Any>()
    private val directionEvent = SingleLiveEvent<Any>()
    /**
     * Holds the payload from the last successful details fetch. It is not set when the response
     * has no data or no payload.
     */
    private val bookingDetailsResult = SingleLiveEvent<BookingDetailsPayloadResponse>()
    private val cancelledBookingResult = SingleLiveEvent<BookingDetailsPayloadResponse>()
    private val closeEvent = SingleLiveEvent<Any>()
    private val helpEvent = SingleLiveEvent<Any>()

    fun getDismissEvent(): LiveData<Any> = dismissEvent
    /**
     * Unlike the click events, this is returned as SingleLiveEvent rather than LiveData, so
     * callers get the event's own type.
     */
    fun getBookingDetailsResult(): SingleLiveEvent<BookingDetailsPayloadResponse> =
        bookingDetailsResult

    fun getCancelledBookingResult(): SingleLiveEvent<BookingDetailsPayloadResponse> =
        cancelledBookingResult

    fun getCancelEvent(): LiveData<Any> = cancelEvent
    fun getDirectionEvent(): LiveData<Any> = directionEvent
    fun getHelpEvent(): LiveData<Any> = helpEvent
    fun getCloseEvent(): LiveData<Any> = closeEvent

    /**
     * Hands the same repository instance that this view model uses to callers outside it.
     */
    fun getRepository(): ParkopediaRepository = repository

    /**
     * Dismiss the dialog.
     */
    fun dismissDialog() {
        // Only clear() is called and no value is passed, which fits the event's Any type.
        dismissEvent.clear()
    }

    /**
     * Method to handle cancel click from UI
     */
    fun onCancelClicked() {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_CANCEL_CLICKED)
        cancelEvent.clear()
    }

    /**
     * Method to handle direction click from UI
     */
    fun onDirectionClicked() {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_LOCATION_DIRECTION_CLICKED)
        directionEvent.clear()
    }

    /**
     * Method to handle help click from UI
     */
    fun onHelpClicked() {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_HELP_CLICKED)
        helpEvent.clear()
    }

    /**
     * Method to handle close click from UI
     */
    fun onCloseClicked() {
        closeEvent.clear()
    }

    /**
     * Show reservation created message
     */
    fun showReservationCreated() {
        // Sends the created-reservation string through showResourceError, so it is shown by
        // whatever means BaseViewModel uses for resource messages.
        showResourceError(R.string.reservation_created)
    }

    /**
     *  Get booking details
     */
    fun getBookingDetails(bookingId: String, providerId: String) {
        viewModelScope.launch {
            // Loading is hidden as soon as the suspend call returns and before the outcome is
            // examined, so the indicator goes away on both success and failure.
            showLoading()
            val response = repository.getBookingDetails(bookingId, providerId)
            hideLoading()
            when (response) {
                is Resource.Success -> {
                    // The success event is logged even when data or payload turns out to be null
                    // and nothing is posted.
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_BOOKING_DETAILS_SUCCESSFUL)
                    response.data?.let {
                        it.payload?.let { payload ->
                            bookingDetailsResult.value = payload
                        }
                    }
                }

                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_BOOKING_DETAILS_UNSUCCESSFUL)
                    showError(response.message)
                }
                else -> {}
            }
        }
    }

    /**
     *  Cancel booking details
     */
    fun cancelBookingDetails(bookingId: String, providerId: String) {
        viewModelScope.launch {
            showLoading()
            val response = repository.cancelBookingDetails(bookingId, providerId)
            hideLoading()
            when (response) {
                is Resource.Success -> {
                    response.data?.let {
                        // Unlike the details fetch, the success event is logged only when data is
                        // non-null, so a success with no data leaves no analytics trace.
                        analyticsLogger.logEvent(AnalyticsEvent.PARKING_CANCEL_BOOKING_SUCCESSFUL)
                        it.payload?.let { payload ->
                            cancelledBookingResult.value = payload
                        }
                    }
                }

                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_CANCEL_BOOKING_UNSUCCESSFUL)
                    showError(response.message)
                }
                else -> {}
            }
        }
    }
}
