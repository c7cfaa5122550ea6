/*
 * Runs a parking search for a point, duration and start time through the repository, then
 * publishes the available and unavailable location lists, empty-state flags and a summary of one
 * location's price window to one-shot LiveData. fetchSearchParkingList keeps the raw payload, and
 * applyFilters later filters that stored payload rather than any list already shown, so filtering
 * before a successful search yields two empty lists. Filtering runs on the Default dispatcher and
 * switches to Main before it sets values. Location selection, refresh and clear only fire events,
 * and selection also logs an analytics event.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.parkopedia.model.AvailableLocations
import com.melneren.oneapp.ui.parkopedia.model.ParkingFilterMetaData
import com.melneren.oneapp.ui.parkopedia.model.ParkingFilterOption
import com.melneren.oneapp.ui.parkopedia.model.ParkingSearchPayLoad
import com.melneren.oneapp.ui.parkopedia.model.ParkingSearchResponse
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository
import com.melneren.oneapp.util.DateFormatter2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import elbenex.commonlib.lifecycle.SingleLiveEvent
import java.text.SimpleDateFormat

class SearchParkingListViewModel(
    private val analyticsLogger: AnalyticsLogger,
    private val dateUtil: DateFormatter2,
    private val repository: ParkopediaRepository
) : BaseViewModel() {

    /** Events for refresh/clear actions **/
    val refreshEvent = SingleLiveEvent<Any>()
    val clearEvent = SingleLiveEvent<Any>()

    /** LiveData for the selected location, the search results and their empty states **/
    val selectedLocation = SingleLiveEvent<AvailableLocations>()
    val availableLocationsLiveData = SingleLiveEvent<List<AvailableLocations>>()
    val unavailableLocationsLiveData = SingleLiveEvent<List<AvailableLocations>>()
    val parkingSearchLiveData = SingleLiveEvent<ParkingSearch>()
    /**
     * Set to true only when the search payload has neither available nor unavailable locations;
     * nothing here sets it back to false.
     */
    val noResultsLiveData = SingleLiveEvent<Boolean>()
    val availableEmptyLiveData = SingleLiveEvent<Boolean>()
    val unavailableEmptyLiveData = SingleLiveEvent<Boolean>()
    /**
     * The two EmptyState flags are written only by applyFilters, while the Empty flags are also
     * set by a search, where they are only ever set to true.
     */
    val availableEmptyStateLiveData = SingleLiveEvent<Boolean>()
    val unavailableEmptyStateLiveData = SingleLiveEvent<Boolean>()

    /** Stored search results and the applied filters **/
    var availableLocations: List<AvailableLocations>? = null
    /**
     * Assigned only when the search has no available locations but has unavailable ones, while
     * availableLocations is assigned only when available locations exist.
     */
    var unavailableLocations: List<AvailableLocations>? = null
    /**
     * The filters most recently passed to applyFilters; only this class can set it.
     */
    var filterMetaData: ParkingFilterMetaData? = null
        private set
    /**
     * Raw payload of the last successful search; applyFilters always starts from it, so a new
     * filter set replaces the previous one instead of narrowing it further.
     */
    private var payload: ParkingSearchPayLoad? = null


    /**
     * Fetches parking search results from the API using the provided location(lat, long) and search parameters (duration, start time).
     */
    fun fetchSearchParkingList(
        latitude: Double,
        longitude: Double,
        duration: String,
        startTime: String,
        context: Context
    ) {
        // Runs in viewModelScope, so a pending search is dropped when the view model is cleared.
        viewModelScope.launch {
            showLoading()
            val response = repository.searchParking(latitude, longitude, duration, startTime)
            hideLoading()
            // Only Success and Failure are handled; any other Resource state does nothing.
            when (response) {
                is Resource.Success<*> -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_SEARCH_SUCCESSFUL)
                    (response.data as ParkingSearchResponse?)?.let {
                        // Stored before anything is published so a later applyFilters call sees
                        // this result.
                        payload = it.payload
                        // The safe calls make this null when payload or its list is null, so that
                        // case goes to the else branch and publishes null instead of the empty
                        // flag.
                        if (it.payload?.available?.isNullOrEmpty() == true) {
                            availableEmptyLiveData.value = true
                        } else {
                            availableLocationsLiveData.value = it.payload?.available
                        }
                        if (it.payload?.unavailable?.isNullOrEmpty() == true) {
                            unavailableEmptyLiveData.value = true
                        } else {
                            unavailableLocationsLiveData.value = it.payload?.unavailable
                        }
                        // Start and end times must match this pattern; parsing uses the device's
                        // default locale and time zone.
                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
                        // The first matching branch wins: with both lists filled, the summary
                        // comes from the available list, and the unavailable branch runs only when
                        // the available list is null or empty.
                        when {
                            ((response.data as ParkingSearchResponse?)?.payload?.available.isNullOrEmpty() &&
                                    (response.data as ParkingSearchResponse?)?.payload?.unavailable.isNullOrEmpty()) -> {
                                noResultsLiveData.value = true
                            }
                            (!(response.data as ParkingSearchResponse?)?.payload?.available.isNullOrEmpty()) -> {
                                (response.data as ParkingSearchResponse?)?.payload?.available.let {
                                    availableLocations = (response.data as ParkingSearchResponse?)?.payload?.available
                                }
                                // The window is taken from the first price entry of the first
                                // location in the list.
                                val openTime = payload?.available?.get(0)?.priceInfoDetails?.get(0)?.startTime
                                val closeTime = payload?.available?.get(0)?.priceInfoDetails?.get(0)?.endTime
                                val date = sdf.parse(openTime)
                                val date2 = sdf.parse(closeTime)

                                val openTime12Hr = dateUtil.formatRelativeLongDateTime(date, context)
                                val closeTime12hr = dateUtil.formatRelativeLongDateTime(date2, context)
                                // Posts a summary built from the first available location's name,
                                // coordinates and opening time, together with the two formatted
                                // times.
                                parkingSearchLiveData.postValue(
                                    payload?.available?.get(0)?.let {
                                        ParkingSearch(
                                            openTime12Hr,
                                            closeTime12hr,
                                            it.locName,
                                            it.locLat,
                                            it.locLong,
                                            it.openingTime
                                        )
                                    }
                                )
                            }
                            (!(response.data as ParkingSearchResponse?)?.payload?.unavailable.isNullOrEmpty()) -> {
                                (response.data as ParkingSearchResponse?)?.payload?.unavailable.let {
                                    unavailableLocations = (response.data as ParkingSearchResponse?)?.payload?.unavailable
                                }
                                // Same steps as the available branch, applied to the first
                                // unavailable location.
                                val openTime = payload?.unavailable?.get(0)?.priceInfoDetails?.get(0)?.startTime
                                val closeTime = payload?.unavailable?.get(0)?.priceInfoDetails?.get(0)?.endTime
                                val date = sdf.parse(openTime)
                                val date2 = sdf.parse(closeTime)

                                val openTime12Hr = dateUtil.formatRelativeLongDateTime(date, context)
                                val closeTime12hr = dateUtil.formatRelativeLongDateTime(date2, context)
                                parkingSearchLiveData.postValue(
                                    payload?.unavailable?.get(0)?.let {
                                        ParkingSearch(
                                            openTime12Hr,
                                            closeTime12hr,
                                            it.locName,
                                            it.locLat,
                                            it.locLong,
                                            it.openingTime
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_SEARCH_UNSUCCESSFUL)
                    // Passes the failure message to the shared error display of BaseViewModel.
                    showError(response.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Turns every option value of the form min-max into all integers from min to max inclusive;
     * for example "0-5" and "16-16" give {0,1,2,3,4,5,16}. Null input gives an empty set, which
     * means no price filter. Each bound must be an integer, separated by a hyphen.
     */
    private fun parseRangeValues(ranges: List<ParkingFilterOption>?): Set<Int> {
        val values = mutableSetOf<Int>()
        ranges?.forEach { option ->
            val bounds = option.value.split("-")
            val min = bounds[0].toInt()
            val max = bounds[1].toInt()
            for (i in min..max) values.add(i)
        }
        return values
    }

    /**
     * Records the filters and then rebuilds both lists from the stored search payload on a
     * background dispatcher.
     */
    fun applyFilters(filters: ParkingFilterMetaData) {
        filterMetaData = filters
        viewModelScope.launch(Dispatchers.Default) {
            // Categories are keyed by their value; for each key only the first category is read.
            val filterMap = filters.categories.groupBy { it.value }
            // Only the first selected availability option counts; any option other than
            // "available", or none at all, turns the availability check off.
            val availOption = filterMap["availability"]?.get(0)?.getSelectedOptions()?.get(0)
            val hasAvailability = availOption?.value == "available"

            val priceOptions = filterMap["price_range"]?.get(0)?.getSelectedOptions()

            // Parse numeric price ranges for both available & unavailable
            val allowedPrices = parseRangeValues(priceOptions)
            // With the availability filter on, a location stays only when its available flag is
            // true; the price check is applied after that.
            val filteredAvailable = payload?.available?.filter { l ->
                var matches = if (hasAvailability) l.available else true
                // Prices are compared after toInt truncation: with {0..5,16}, a price of 3.7
                // becomes 3 and stays unless its priceString is "N/A", a price of 20 stays through
                // the 16 rule, and a price of 9 is dropped.
                if (!allowedPrices.isNullOrEmpty() && matches) {
                    // A selected 16 takes every price of 16 and above; other prices must be selected and known
                    matches = (allowedPrices.contains(16) && l.priceInfoDetails[0].price.toInt() >= 16) ||
                            (allowedPrices.contains(l.priceInfoDetails[0].price.toInt()) &&
                                    l.priceInfoDetails[0].priceString != "N/A")
                }
                matches
            } ?: emptyList()
            val filteredUnavailable = payload?.unavailable?.filter { l ->
                // Unavailable locations are left out while only available ones are asked for
                var matches = !hasAvailability
                if (!allowedPrices.isNullOrEmpty() && matches) {
                    // Same price rule as for available locations, using the first price entry.
                    matches = (allowedPrices.contains(16) && l.priceInfoDetails[0].price.toInt() >= 16) ||
                            (allowedPrices.contains(l.priceInfoDetails[0].price.toInt()) &&
                                    l.priceInfoDetails[0].priceString != "N/A")
                }
                matches
            } ?: emptyList()

            // LiveData values may only be set on the main thread, so every result is published
            // after switching back to it.
            withContext(Dispatchers.Main) {
                availableLocationsLiveData.value = filteredAvailable
                unavailableLocationsLiveData.value = filteredUnavailable
                // Unlike a search, filtering sets each empty flag to true or false, so an earlier
                // true value is cleared.
                availableEmptyLiveData.value = filteredAvailable.isEmpty()
                unavailableEmptyLiveData.value = filteredUnavailable.isEmpty()
                availableEmptyStateLiveData.value = filteredAvailable.isEmpty()
                unavailableEmptyStateLiveData.value = filteredUnavailable.isEmpty()
            }
        }
    }

    fun triggerRefresh() {
        // Only the event matters, not the value, so observers react to each call.
        refreshEvent.value = true
    }

    fun triggerClear() {
        clearEvent.value  = true
    }

    /**
     * Summary of one search result: the start and end times formatted by dateUtil, plus the
     * location's name, coordinates and opening time.
     */
    data class  ParkingSearch(
        val startTime:String,
        val endTime:String,
        val locationName:String,
        val latitude:Double,
        val longitude:Double,
        val openCloseTime:String
    )

    /**
     * Logs the selection before publishing the chosen location to observers.
     */
    fun selectLocation(position: AvailableLocations) {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_LOCATION_SELECTION)
        selectedLocation.value = position
    }

}
