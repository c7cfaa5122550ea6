/*
 * Supplies the trip detail screen through LiveData. loadTrip reverse-geocodes the start and end
 * coordinates on the IO dispatcher, posts the summary fields and harsh-event counters, and asks
 * the trip API for event markers. Every value is published with postValue, so it can be set from
 * background threads and reaches observers later on the main thread. The three harsh-event lists
 * are merged into one marker list, and API failures go to showError. clearHistory works on its own
 * and sends a request naming recentTrips for the selected vehicle.
 */
package com.melneren.oneapp.ui.trip

import android.location.Geocoder
import android.view.View

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.dashboard.card.LastTripItem
import com.melneren.oneapp.model.trip.event.TripEvent
import com.melneren.oneapp.model.trip.event.TripEventType
import com.melneren.oneapp.model.trip.event.TripEventsResponse
import com.melneren.oneapp.model.vehicle.ProductRegistration
import com.melneren.oneapp.network.api.manager.TripAndScoreAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.trip.event.TripEventMarker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TripDetailViewModel(
    private val tripAndScoreManager: TripAndScoreAPIManager,
    private val applicationData: ApplicationData,
    private val geocoder: Geocoder
) : BaseViewModel() {




    val startAddress = MutableLiveData<String>()
    val endAddress = MutableLiveData<String>()

    val timeArea = MutableLiveData<String>()
    val date = MutableLiveData<String>()

    val distance = MutableLiveData<String>()
    val distanceUnit = MutableLiveData<String>()
    val driveTime = MutableLiveData<String>()
    val tripScoreText = MutableLiveData<String>()

    val harshCorneringText = MutableLiveData<String>()
    val harshCorneringIcon = MutableLiveData<Int>()
    val harshCorneringVisibility = MutableLiveData<Int>()

    val harshAccelerationText = MutableLiveData<String>()
    val harshAccelerationIcon = MutableLiveData<Int>()
    val harshAccelerationVisibility = MutableLiveData<Int>()

    val harshBrakingText = MutableLiveData<String>()
    val harshBrakingIcon = MutableLiveData<Int>()
    val harshBrakingVisibility = MutableLiveData<Int>()

    val tripEvents = MutableLiveData<List<TripEventMarker>>()

    val tripScoreAttributes = MutableLiveData<DriverScoreVisualAttributes>()

    private var lastTrip: LastTripItem? = null

    /**
     * Looks up one address line for the coordinates off the main thread. Any exception, including
     * one from a null or empty result list, produces an empty string, so the target LiveData is
     * always posted.
     */
    private fun computeAddress(
        latitude: Double,
        longitude: Double,
        liveData: MutableLiveData<String>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val address =
                try {
                    val list = geocoder.getFromLocation(latitude, longitude, 1)
                    list!![0].getAddressLine(0)
                } catch (t: Exception) {
                    ""
                }
            liveData.postValue(address)
        }
    }

    /**
     * Turns raw events into markers and drops any event for which TripEventMarker.create returns
     * null; a null list gives an empty result.
     */
    private fun toEventItems(events: List<TripEvent>?, tripEventType: TripEventType) : List<TripEventMarker> {
        val returnList = arrayListOf<TripEventMarker>()
        events?.forEach {
            val item = TripEventMarker.create(it, tripEventType)
            item?.let { evMarker ->
                returnList.add(evMarker)
            }
        }
        return returnList
    }

    /**
     * No request is sent when tripId is null; the VIN is passed as it is and may be null when no
     * vehicle is selected.
     */
    private fun loadTripEvents(trip: LastTripItem) {
        trip.tripId?.let { tripId ->
            tripAndScoreManager.sendGetTripEvents(applicationData.selectedVehicle?.vin, tripId, object : BaseCallback<TripEventsResponse>(){
                override fun onSuccess(response: TripEventsResponse?) {
                    val allEvents = arrayListOf<TripEventMarker>()

                    // Markers are added in this order: accelerations, then brakes, then cornering.
                    // If the payload or its events are missing, an empty list is still posted.
                    response?.payload?.events?.let { event ->
                        allEvents.addAll(
                            toEventItems(
                                event.harshAcceleration,
                                TripEventType.FAST_ACCELERATION
                            )
                        )
                        allEvents.addAll(
                            toEventItems(
                                event.harshBrakes,
                                TripEventType.HARSH_BREAKING
                            )
                        )
                        allEvents.addAll(
                            toEventItems(
                                event.harshCornering,
                                TripEventType.HARSH_CORNER
                            )
                        )
                    }

                   tripEvents.postValue(allEvents)
                }

                override fun onFailError(errorCode: Int, message: String?) {
                    showError(message)
                }

            })
        }
    }

    /**
     * Posts the plain summary fields and the score first, then each CounterBinder posts the text,
     * icon and visibility for its own harsh-event count.
     */
    private fun bindTripSummary(trip: LastTripItem) {
        timeArea.postValue(trip.timeArea)
        date.postValue(trip.date)

        distance.postValue(trip.distance)
        distanceUnit.postValue(trip.distanceUnit)

        driveTime.postValue(trip.driveTime)

        harshCorneringText.postValue(trip.harshAccelerationCount.toString())
        harshAccelerationText.postValue(trip.harshAccelerationCount.toString())
        harshBrakingText.postValue(trip.harshBrakingCount.toString())

        // The score picks the band, for example 62 gives WARNING and 80 gives NORMAL.
        tripScoreAttributes.postValue(DriverScoreVisualAttributes.Selector.fromScore(trip.tripScore))
        tripScoreText.postValue(trip.tripScore.toString())

        CounterBinder(
            harshAccelerationText,
            harshAccelerationIcon,
            harshAccelerationVisibility,
            R.drawable.trip_harsh_acceleration_small_icon
        ).update(trip.harshAccelerationCount)

        CounterBinder(
            harshCorneringText,
            harshCorneringIcon,
            harshCorneringVisibility,
            R.drawable.trip_harsh_corner_small_icon
        ).update(trip.harshCorneringCount)

        CounterBinder(
            harshBrakingText,
            harshBrakingIcon,
            harshBrakingVisibility,
            R.drawable.trip_harsh_brake_small_icon
        ).update(trip.harshBrakingCount)
    }

    /**
     * The result goes only to the given callback; no LiveData here is updated.
     */
    fun clearHistory(callback: BaseCallback<BaseResponse>) {
        tripAndScoreManager.clearHistory(
            applicationData.selectedVehicle?.vin,
            ProductRegistration(
                listOf("recentTrips"),
                true
            ),
            callback)
    }

    /**
     * A null trip is stored but posts nothing, so earlier values stay visible. The geocoding jobs
     * run concurrently, so the addresses may arrive after the summary fields.
     */
    fun loadTrip(trip: LastTripItem?) {
        this.lastTrip = trip
        trip?.let {
            computeAddress(it.startLat, it.startLon, startAddress)
            computeAddress(it.endLat, it.endLon, endAddress)
            bindTripSummary(it)
            loadTripEvents(it)
        }
    }

    /**
     * Links one harsh-event counter to its text, icon and visibility LiveData, with the icon to
     * show when the count is positive.
     */
    private class CounterBinder(
        private val counterText: MutableLiveData<String>,
        private val counterDrawable: MutableLiveData<Int>,
        private val counterVisibility: MutableLiveData<Int>,
        @DrawableRes private val counterIconId: Int
    ) {

        fun update(counterValue: Int) {
            counterText.postValue(counterValue.toString())
            // A count above zero shows the event's own icon and VISIBLE. Zero or less shows
            // trip_detail_correct_icon and GONE. For example, 3 gives counterIconId and VISIBLE,
            // and 0 gives the correct icon and GONE.
            counterDrawable.postValue(if (counterValue > 0) counterIconId else R.drawable.trip_detail_correct_icon)
            counterVisibility.postValue(if (counterValue > 0) View.VISIBLE else View.GONE)
        }

    }
}
