/*
 * Loads the user's parking reservations from ParkopediaRepository and publishes them to the screen
 * as one regrouped list through LiveData. It also exposes one-shot events for item selection,
 * dismiss, skip and the empty state. loadUserReservationList runs in viewModelScope and wraps the
 * repository call in showLoading and hideLoading. On success it passes the bookings through the
 * four private filter functions to build a single ordered list. Click handlers log an analytics
 * event where one applies, then post to the matching event holder, which the view observes through
 * the getters.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.parkopedia.model.ReservationList
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

class HelpReservationListViewModel(
    private val repository: ParkopediaRepository,
    private var analyticsLogger: AnalyticsLogger
) :
    BaseViewModel() {

    /**
     * Holds the last list that was built successfully; a failed load or a missing payload leaves
     * it untouched, so observers keep seeing the previous list.
     */
    private val reservationList = MutableLiveData<List<ReservationList>>()
    private val selectedReservation = SingleLiveEvent<ReservationList>()
    private val emptyState = SingleLiveEvent<Boolean>()
    private val dismissEvent = SingleLiveEvent<Any>()
    private val skipEvent = SingleLiveEvent<Any>()


    fun getDismissEvent(): SingleLiveEvent<Any> {
        return dismissEvent
    }

    fun getSelectedReservation(): SingleLiveEvent<ReservationList> {
        return selectedReservation
    }

    /**
     * Unlike the other getters, this returns the holder typed as read-only LiveData, so callers
     * cannot set it directly.
     */
    fun getSkipEvent(): LiveData<Any> {
        return skipEvent
    }

    fun getRepository(): ParkopediaRepository {
        return repository
    }

    fun getReservationList(): MutableLiveData<List<ReservationList>> {
        return reservationList
    }

    fun getEmptyState(): SingleLiveEvent<Boolean> {
        return emptyState
    }

    fun loadUserReservationList() {
        viewModelScope.launch {
            showLoading()
            val result = repository.getUserReservationList()
            hideLoading()
            when (result) {
                is Resource.Success -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_RESERVATION_LIST_SUCCESSFUL)

                    //order the list for active,upcoming, and cancelled at top and past lower on list
                    val payload = result.data?.payload
                    if (payload != null) {
                        val bookingsList = payload.bookings
                        // Joining the lists fixes the display order Active, Upcoming, Cancel,
                        // Past; e.g. bookings [PAST a, ACTIVE b, CANCEL c, X d] become [b, c, a],
                        // and d is dropped because its group matches none of the four.
                        val updatedList =
                            filterActive(bookingsList) + filterUpcoming(bookingsList) + filterCancelled(
                                bookingsList
                            ) + filterPast(bookingsList)
                        reservationList.value = updatedList
                    }

                    // True only when the payload or its bookings is null; an empty bookings list
                    // gives false.
                    emptyState.value = payload?.bookings == null
                }
                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_RESERVATION_LIST_UNSUCCESSFUL)
                    showError(result.message)
                }
                else -> {}
            }
        }
    }

    //private functions to categorize the booking order group values displayed to user
    private fun filterActive(bookingsList: ArrayList<ReservationList>?): ArrayList<ReservationList> {
        // Returns a new list in the input's order; a null input gives an empty list, null elements
        // or null groups are skipped, and the match ignores case.
        val activeList = arrayListOf<ReservationList>()
        bookingsList?.forEach {
            if (it?.bookingOrderGroup?.equals("ACTIVE", ignoreCase = true) == true) {
                activeList.add(it)
            }
        }
        return activeList
    }

    private fun filterUpcoming(bookingsList: ArrayList<ReservationList>?): ArrayList<ReservationList> {
        val upcomingList = arrayListOf<ReservationList>()
        bookingsList?.forEach {
            if (it?.bookingOrderGroup?.equals("UPCOMING", ignoreCase = true) == true) {
                upcomingList.add(it)
            }
        }
        return upcomingList
    }

    private fun filterCancelled(bookingsList: ArrayList<ReservationList>?): ArrayList<ReservationList> {
        val cancelList = arrayListOf<ReservationList>()
        bookingsList?.forEach {
            // The whole string must match: "cancel" qualifies but "CANCELLED" does not.
            if (it?.bookingOrderGroup?.equals("CANCEL", ignoreCase = true) == true) {
                cancelList.add(it)
            }
        }
        return cancelList
    }

    private fun filterPast(bookingsList: ArrayList<ReservationList>?): ArrayList<ReservationList> {
        val pastList = arrayListOf<ReservationList>()
        bookingsList?.forEach {
            if (it?.bookingOrderGroup?.equals("PAST", ignoreCase = true) == true) {
                pastList.add(it)
            }
        }
        return pastList
    }


    fun onDismissClicked() {
        dismissEvent.clear()
    }

    fun onReservationClicked(pastReservationList: ReservationList) {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_RESERVATION_LIST_ITEM_CLICKED)
        selectedReservation.value = pastReservationList
    }

    fun onSkipClicked() {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_HELP_SKIP_CLICKED)
        skipEvent.clear()
    }

}
