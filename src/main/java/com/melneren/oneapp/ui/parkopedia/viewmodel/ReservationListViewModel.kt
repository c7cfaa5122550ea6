/*
 * Loads the user's parking reservations and the details of a single booking through the
 * repository. It logs a success or failure analytics event for each call and exposes the outcome
 * through observable holders. loadUserReservations sets emptyFlag when there are no bookings.
 * Otherwise it regroups the bookings by bookingOrderGroup and publishes them to reservationList.
 * requestBookingDetails publishes a non-null payload to bookingDetails, and failures of either
 * call go to showError. Each call shows loading before the repository request and hides it before
 * the result is examined.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.parkopedia.model.BookingDetailsPayloadResponse
import com.melneren.oneapp.ui.parkopedia.model.BookingDetailsResponse
import com.melneren.oneapp.ui.parkopedia.model.ReservationList
import com.melneren.oneapp.ui.parkopedia.model.ReservationListResponse
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

class ReservationListViewModel constructor(
    val repository: ParkopediaRepository,
    private var analyticsLogger: AnalyticsLogger
) : BaseViewModel() {
    /**
     * Holds the regrouped list; it is only assigned when at least one booking came back.
     */
    val reservationList = MutableLiveData<List<ReservationList>>()
    val selectedReservation = SingleLiveEvent<ReservationList>()
    val emptyFlag = SingleLiveEvent<Boolean>()
    val bookingDetails = SingleLiveEvent<BookingDetailsPayloadResponse>()

    /**
     * Keeps the bookings whose group equals the given word ignoring case, in their original order;
     * a null input gives an empty list. For example, groups "active", "PAST", "Active" yield the
     * first and third items. The three filters below follow the same pattern with other group
     * words.
     */
    private fun filterActiveBookings(currentFilteredList: ArrayList<ReservationList>?): ArrayList<ReservationList> {
        val updatedFilteredList = ArrayList<ReservationList>()
        currentFilteredList?.forEach { filterdList ->
            if (filterdList.bookingOrderGroup.equals("ACTIVE", ignoreCase = true)) {
                updatedFilteredList.add(filterdList)
            }
        }
        return updatedFilteredList
    }

    private fun filterCancelledBookings(currentFilteredList: ArrayList<ReservationList>?): ArrayList<ReservationList> {
        val updatedFilteredList = ArrayList<ReservationList>()
        currentFilteredList?.forEach { filterdList ->
            if (filterdList.bookingOrderGroup.equals("CANCEL", ignoreCase = true)) {
                updatedFilteredList.add(filterdList)
            }
        }
        return updatedFilteredList
    }

    private fun filterPastBookings(currentFilteredList: ArrayList<ReservationList>?): ArrayList<ReservationList> {
        val updatedFilteredList = ArrayList<ReservationList>()
        currentFilteredList?.forEach { filterdList ->
            if (filterdList.bookingOrderGroup.equals("PAST", ignoreCase = true)) {
                updatedFilteredList.add(filterdList)
            }
        }
        return updatedFilteredList
    }

    private fun filterUpcomingBookings(currentFilteredList: ArrayList<ReservationList>?): ArrayList<ReservationList> {
        val updatedFilteredList = ArrayList<ReservationList>()
        currentFilteredList?.forEach { filterdList ->
            if (filterdList.bookingOrderGroup.equals("UPCOMING", ignoreCase = true)) {
                updatedFilteredList.add(filterdList)
            }
        }
        return updatedFilteredList
    }

    fun requestBookingDetails(bookingId: String, providerId: String) {
        viewModelScope.launch {
            showLoading()
            // Suspends inside viewModelScope until the repository returns, so the result is not
            // handled if the ViewModel is cleared first.
            val result = repository.getBookingDetails(bookingId, providerId)
            // Hiding before the when means the indicator is cleared on success, failure and any
            // other result alike.
            hideLoading()
            when (result) {
                is Resource.Success -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_BOOKING_DETAILS_SUCCESSFUL)
                    val bookinDetailsPayloadResponse =
                        (result.data as BookingDetailsResponse?)?.payload
                    // A null payload leaves bookingDetails unchanged and shows no error, even
                    // though success was already logged.
                    if (bookinDetailsPayloadResponse != null) {
                        bookingDetails.value = bookinDetailsPayloadResponse
                    }
                }

                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_BOOKING_DETAILS_UNSUCCESSFUL)
                    showError(result.message)
                }
                else -> {}
            }
        }
    }

    fun loadUserReservations() {
        viewModelScope.launch {
            showLoading()
            val result = repository.getUserReservationList()
            hideLoading()
            when (result) {
                is Resource.Success -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_RESERVATION_LIST_SUCCESSFUL)
                    val userReservationList = (result.data as ReservationListResponse?)?.payload
                    // True when the payload is null, its bookings are null, or the list is empty.
                    if (userReservationList?.bookings.isNullOrEmpty()) {
                        emptyFlag.value = true
                    } else {
                        val activeList = filterActiveBookings(userReservationList?.bookings)
                        val upcomingList = filterUpcomingBookings(userReservationList?.bookings)
                        val pastList = filterPastBookings(userReservationList?.bookings)
                        val cancelList = filterCancelledBookings(userReservationList?.bookings)
                        // Fixed order is active, upcoming, cancelled, then past. Bookings [PAST a,
                        // ACTIVE b, CANCEL c, UPCOMING d] become [b, d, c, a]. Items whose group
                        // matches none of the four words are dropped. If every item is dropped, an
                        // empty list is published and emptyFlag is not set.
                        reservationList.value = (activeList + upcomingList + cancelList + pastList)
                    }
                }

                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_RESERVATION_LIST_UNSUCCESSFUL)
                    showError(result.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Accepts any item from the list despite the parameter name; it logs the click and then hands
     * the item to selectedReservation for the observer.
     */
    fun onReservationClicked(pastReservationList: ReservationList) {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_RESERVATION_LIST_ITEM_CLICKED)
        selectedReservation.value = pastReservationList
    }

}
