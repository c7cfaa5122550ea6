/*
 * Drives a dealer search screen: a typed query is turned into coordinates by the platform
 * Geocoder, or the device's fused location is used, and those coordinates are sent to the flex
 * repository, whose dealers are published as a distance-sorted list through LiveData. A separate
 * path fetches the vehicle's position from the one-app repository and turns it into an address
 * line. The dealerDetails list is shared state: getDealerDetail clears it, buildDealerList fills
 * it and findDealerByName reads it. The canSearch flag makes onQuerySubmit ignore new queries
 * until the current lookup resets it. Location updates start in onResume and stop in onPause, so
 * onCreate must have built locationPresenter first.
 */
package com.melneren.oneapp.flex.ui.location

import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.analytics.FlexAnalytics
import com.melneren.oneapp.flex.analytics.FlexAnalyticsEvent
import com.melneren.oneapp.flex.app.AccountInfoHolder
import com.melneren.oneapp.flex.app.FXFileProvider
import com.melneren.oneapp.flex.factory.RepoFactory
import com.melneren.oneapp.flex.model.entity.location.AvailableClasses
import com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo
import com.melneren.oneapp.flex.model.entity.location.SearchLocationUI
import com.melneren.oneapp.flex.model.entity.location.VehicleLocationInfo
import com.melneren.oneapp.flex.model.entity.reservation.FlexDriverLicenseInfoRequest
import com.melneren.oneapp.flex.model.entity.reservation.FlexInsuranceRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.AccountInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.DriverLicenseInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.InsuranceRequest
import com.melneren.oneapp.flex.repository.entity.flex.reservation.ReservationsLocation
import com.melneren.oneapp.flex.repository.entity.flex.dealer.BusinessHours
import com.melneren.oneapp.flex.repository.entity.flex.dealer.DealerDetailResponse
import com.melneren.oneapp.flex.repository.entity.oneapp.response.VehicleLocationResponse
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import elbenex.commonlib.location.FusedLocationUpdater
import elbenex.commonlib.location.LocationListener2

class FXSearchLocationViewModel : FXBaseViewModel(), LocationListener2 {

    /**
     * Created in onCreate and started or stopped with the screen's resume and pause, so touching
     * it before onCreate throws an uninitialised-property error.
     */
    private lateinit var locationPresenter: FusedLocationUpdater
    /**
     * Backing list for the dealer results; it is cleared and refilled in place on every lookup.
     */
    private val dealerDetails = arrayListOf<DealerDetailInfo>()
    private val vehicleLocationLive = MutableLiveData<VehicleLocationInfo>()
    fun getVehicleLocation(): LiveData<VehicleLocationInfo> = vehicleLocationLive

    private val dealerDetailsLive = MutableLiveData<ArrayList<DealerDetailInfo>>()

    fun getDealerDetails(): LiveData<ArrayList<DealerDetailInfo>> = dealerDetailsLive
    private val searchLocationUI = SearchLocationUI()
    fun getSearchLocationUI() = searchLocationUI

    /**
     * Receives every fused location fix, including null, for observers such as a map view.
     */
    private val locationLive = MutableLiveData<Location>()
    fun getLocationLive(): LiveData<Location> = locationLive

    // Blocks a new search until the current dealer lookup has finished
    private var canSearch = true

    /**
     * Serialises any receiver with a fresh Gson instance; onCreate uses it to copy parcelable
     * request objects into repository request types whose JSON field names match.
     */
    private fun <T> T.toJson2(): String = Gson().toJson(this)

    /**
     * A null location starts no request and only re-opens searching; a non-null one runs the
     * network lookup in a coroutine and resets canSearch once the response is handled.
     */
    private fun getDealerDetail(location: Location?) {
        if (location != null) {
            dealerDetails.clear()
            viewModelScope.launch {

                showProgressDialogWithDefaults()

                // Formats the coordinates as "lat,lon", for example 51.5,-0.12, which is the form
                // getDealerDetail on the repository receives.
                val geo = "${location.latitude},${location.longitude}"

                val fxResponse = RepoFactory.createFlexRepository(
                    FXFileProvider.globalData.accountId,
                    FXFileProvider.token.orEmpty()
                ).getDealerDetail(geo)

                dismissProgress()

                // A null response or a null fxResponse takes the failure branch below; a non-null
                // response of another type would throw from this cast.
                val dealerDetailsResponse = fxResponse?.response as DealerDetailResponse?
                if (dealerDetailsResponse != null) {
                    val locations = dealerDetailsResponse.locations
                    if (locations != null) {
                        buildDealerList(locations, location)
                        // Set before sorting, because only emptiness matters here.
                        searchLocationUI.haveDealer.set(dealerDetails.isNotEmpty())

                        // Zero or one dealer needs no ordering, so the sort is skipped.
                        if (dealerDetails.size > 1) {
                            dealerDetails.sortWith(DistanceComparator())
                        }
                        // Observers receive the same ArrayList object that the next lookup clears
                        // and refills in place.
                        dealerDetailsLive.value = dealerDetails
                        FlexAnalytics.getInstance()
                            ?.trackEvent(FlexAnalyticsEvent.FLEX_GET_DEALER_DETAIL_SUCCESS)
                    } else {
                        FlexAnalytics.getInstance()
                            ?.trackEvent(FlexAnalyticsEvent.FLEX_GET_DEALER_DETAIL_FAILURE)
                        showDialogWithDefaults(message = fxResponse?.error?.errorMessage)
                    }
                    // Both the success and the empty-locations outcomes re-enable searching.
                    canSearch = true
                } else {
                    canSearch = true
                    FlexAnalytics.getInstance()
                        ?.trackEvent(FlexAnalyticsEvent.FLEX_GET_DEALER_DETAIL_FAILURE)
                    showDialogWithDefaults(message = fxResponse?.error?.errorMessage)
                }
            }
        } else {
            canSearch = true
        }
    }

    /**
     * Appends one DealerDetailInfo per returned location to dealerDetails, computing the distance
     * from the searched location to each dealer.
     */
    private fun buildDealerList(locations: ArrayList<ReservationsLocation>?, location: Location) {
        val availableClasses = arrayListOf<AvailableClasses>()
        var businessHours = arrayListOf<BusinessHours>()
        if (locations != null) {
            for (l in locations) {
                if (l.classes != null) {
                    l.classes?.forEach {
                        availableClasses.add(
                            AvailableClasses(
                                it.id,
                                it.description,
                                it.vehicleGroup,
                                it.imageSmall,
                                it.imageLarge,
                                it.passengerCount,
                                it.luggageCount,
                                it.milesPerGallonCity,
                                it.milesPerGallonHighway
                            )
                        )
                    }
                }
                if (l.businessHours != null) {
                    businessHours = l.businessHours!!
                }
                // A dealer without geo data falls back to 0.0 coordinates, so it is still listed,
                // with its distance measured to that point.
                val lat = l.geo?.lat ?: 0.0
                val lon = l.geo?.lon ?: 0.0
                val dealerLatLong = LatLng(lat, lon)

                val dealerLocation = Location("dealerLocation")
                dealerLocation.latitude = lat
                dealerLocation.longitude = lon
                // Metres to miles
                val distanceInMile = location.distanceTo(dealerLocation) * 0.0006241
                // Rounds to two decimals and appends the localised unit text, so 1.2482 becomes
                // "1.25" followed by that resource string.
                val distanceMilesStr = "${
                    DecimalFormat(
                        "0.00"
                    ).format(distanceInMile)
                }${getString(FlexStringResources.signUp_Complete_Distance)}"

                // Joins the two address lines with a line break; a null line appears as the
                // literal text null.
                val dealerAddress = "${l.addressLine1}\n${l.addressLine2}"
                val dealerDetailInfo = DealerDetailInfo(
                    l.id,
                    l.name,
                    l.phoneNumber,
                    dealerAddress,
                    distanceMilesStr,
                    distanceInMile,
                    dealerLatLong,
                    "",
                    availableClasses,
                    businessHours
                )

                dealerDetails.add(dealerDetailInfo)

            }
        }
    }

    /**
     * Flips the observable flag that switches the screen between map and list views.
     */
    fun toggleShowMap() {
        searchLocationUI.showMap.set(!searchLocationUI.showMap.get())
    }

    /**
     * Fetches the vehicle's position for the current brand and VIN, then looks up one address for
     * it before publishing.
     */
    fun getCarLocation() {
        viewModelScope.launch {

            showProgressDialogWithDefaults()

            val fxResponse = RepoFactory.createOneAppRepository(
                FXFileProvider.globalData.accountId,
                FXFileProvider.token.orEmpty()
            ).sendGetVehicleLocationRequest(
                FXFileProvider.globalData.brand,
                FXFileProvider.globalData.vin
            )

            dismissProgress()

            val vehicleLocationResponse = fxResponse?.response as VehicleLocationResponse?
            if (vehicleLocationResponse != null) {
                val payload = vehicleLocationResponse.payload
                if (payload != null) {
                    val lat = payload.latitude
                    val lon = payload.longitude

                    // When either coordinate is missing, nothing is published and no dialog is
                    // shown.
                    if (lat != null && lon != null) {
                        var address: String? = null
                        try {
                            val geocoder =
                                Geocoder(FXFileProvider.appContext, Locale.getDefault())
                            val addresses: List<Address> =
                                geocoder.getFromLocation(lat, lon, 1)

                            // An empty result list throws here; the catch below swallows it and
                            // the location is published with a null address.
                            address = addresses[0].getAddressLine(0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        vehicleLocationLive.value = VehicleLocationInfo(LatLng(lat, lon), address)
                    }
                } else {
                    // The payload is missing, so the response's own message is shown instead.
                    showDialogWithDefaults(message = vehicleLocationResponse.message)
                }
            } else {
                showDialogWithDefaults(message = fxResponse?.error?.errorMessage)
            }

        }
    }

    /**
     * Returns the first dealer whose name equals the title exactly, or null when none matches or
     * no search has run.
     */
    fun findDealerByName(title: String): DealerDetailInfo? {
        return dealerDetails.firstOrNull { it.locationName == title }
    }

    /**
     * Forward-geocodes the query on the IO dispatcher and returns null when nothing is found or
     * the geocoder throws.
     */
    private suspend fun getLocation(geo: String) = withContext(Dispatchers.IO) {
        var location: Location? = null
        val location0 = Location("")
        try {
            val addresses = Geocoder(
                FXFileProvider.appContext,
                Locale.getDefault()
            ).getFromLocationName(geo, 1)

            // Only the best match is requested and used.
            val address = addresses?.firstOrNull()

            if (address != null) {
                location0.latitude = address.latitude
                location0.longitude = address.longitude
                location = location0
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        location
    }

    /**
     * While a lookup is in flight, later queries are dropped rather than queued.
     */
    fun onQuerySubmit(query: String) {
        if (canSearch) {
            // Cleared before launching so a quick second submit cannot start a parallel lookup.
            canSearch = false
            viewModelScope.launch {
                val location = getLocation(query)
                getDealerDetail(location)
            }
        }
    }

    /**
     * Most recent fused fix; it stays null until the first update arrives.
     */
    private var lastLocation: Location? = null
    /**
     * Repeats the dealer lookup at the last device location without checking or clearing
     * canSearch; with no fix yet it does nothing.
     */
    fun refreshLocation() {
        val location = lastLocation
        if (location != null) {
            getDealerDetail(location)
        }
    }

    /**
     * Tracks the page view, prepares fused location updates, then either clears or seeds the
     * shared account info from the screen arguments.
     */
    override fun onCreate() {
        super.onCreate()
        FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_SEARCH_DEALER_PAGE)

        locationPresenter = FusedLocationUpdater(this)
        locationPresenter.initialize(context)

        val isClearFlexAccountInfo: Boolean = arguments.getBoolean("ClearFlexAccountInfo")

        if (isClearFlexAccountInfo) {
            // Clearing replaces the stored account info with an empty request that holds neither
            // licence nor insurance data.
            AccountInfoHolder.getInstance()?.accountInfo = AccountInfoRequest(null, null)
        } else {
            val driver: FlexDriverLicenseInfoRequest? =
                arguments.getParcelable("FlexDriverLicenseInfo")
            val insurance: FlexInsuranceRequest? = arguments.getParcelable("FlexInsuranceInfo")

            // Both parts must be present; otherwise the account info already stored is left as it
            // is.
            if (driver != null && insurance != null) {
                val accountInfo = AccountInfoHolder.getInstance()
                if (accountInfo != null) {
                    // Copies the parcelable licence data into the repository request type by
                    // serialising it to JSON and parsing it back.
                    val driverLicenseInfoRequest: DriverLicenseInfoRequest = Gson().fromJson(
                        driver.toJson2(),
                        DriverLicenseInfoRequest::class.java
                    )
                    val insuranceRequest: InsuranceRequest = Gson().fromJson(
                        insurance.toJson2(),
                        InsuranceRequest::class.java
                    )
                    accountInfo.accountInfo = AccountInfoRequest(
                        driverLicenseInfoRequest,
                        insuranceRequest
                    )
                }
            }
        }
    }

    /**
     * A null fix is stored too, so refreshLocation does nothing until a real location arrives.
     */
    override fun onLocationChanged(location: Location?) {
        lastLocation = location
        locationLive.value = location
    }

    /**
     * Stops updates while the screen is hidden; onResume restarts them.
     */
    override fun onPause() {
        super.onPause()
        locationPresenter.stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        locationPresenter.startLocationUpdates()
    }

    /**
     * Orders dealers in ascending order of each entry's distanceSort value; compareValues places
     * nulls first, and the cast throws for any element that is not a DealerDetailInfo.
     */
    private inner class DistanceComparator<T> : Comparator<T> {

        override fun compare(first: T, second: T): Int {
            return compareValues(
                (first as DealerDetailInfo).distanceSort,
                (second as DealerDetailInfo).distanceSort
            )
        }
    }
}
