/*
 * Finds dealers near the user's location or from a typed query, then shows the results both in a
 * list adapter and as markers on a map. initialize must run first: it stores the location
 * provider, region, brand and state lookup tables, then asks for the user's location. Location
 * updates go through searchNearLocation, and typed queries are parsed by search into zip or
 * city/state requests. All three request kinds report to one shared callback, which rebuilds the
 * list and markers through showDealers. The map manager may attach before or after results arrive,
 * and selection from either the list or the map passes through selectDealer.
 */
package com.melneren.oneapp.ui.dealerInteractions

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.dealer.Dealer
import com.melneren.oneapp.model.dealer.SearchDealerResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.dealerInteractions.adapters.BaseDealerLocationItemAdapter
import com.melneren.oneapp.util.ToyUtil
import java.util.Locale
import elbenex.commonlib.lifecycle.SingleLiveEvent
import elbenex.commonlib.location.BaseLocationProvider
import elbenex.commonlib.map.MapMarkerManager

/**
 * Subclasses supply the vehicle info, the list adapter and whether pins are numbered; initialize
 * must be called before setMapManager, search or requestCurrentLocation, since those read lateinit
 * fields it assigns.
 */
abstract class DealerInformationViewModel(private val dealerScheduleAPIManager: DealerScheduleAPIManager,
                                          protected val applicationData: ApplicationData,
                                          protected val analyticsLogger: AnalyticsLogger)
    : BaseViewModel(), DealerSelectionListener, MapMarkerManager.MapSelectionListener<DealerInformationViewModel.DealerMarker> {

    /**
     * Filled in initialize from string resources and read only by matchesRegionState.
     */
    private lateinit var mUsStates: Array<String>
    private lateinit var mCanadaStates: Array<String>
    private lateinit var mUsStateCode: Array<String>
    private lateinit var mCanadaStateCode: Array<String>
    protected lateinit var mUserLocationProvider: BaseLocationProvider

    /**
     * Stays null until setMapManager, so every use here goes through a null-safe call.
     */
    protected var mapManager: MapMarkerManager<DealerMarker>? = null
        private set
    /**
     * Read once from applicationData in initialize and passed as coordinate hints to zip and city
     * searches.
     */
    private var currentLocation: Location? = null
    /**
     * Where the last location search was sent; searchNearLocation measures new positions against
     * it.
     */
    private var lastSearchLocation: Location? = null

    private lateinit var mRegion: String
    private lateinit var mBrand: String

    private var loading = false
    /**
     * Zoom used when framing all dealers, while dealerZoom is used when focusing on a single
     * dealer.
     */
    private val defaultZoom = 11f
    private val dealerZoom = 13f

    /**
     * Cleared and refilled in place, so the adapter and map always read this same list instance.
     */
    val dealers: MutableList<Dealer> = ArrayList()

    /**
     * Shared by all three search kinds; a failure is shown as an empty result, and onComplete
     * hides the progress started by startRequest.
     */
    private val dealerCallback = object : BaseCallback<SearchDealerResponse>() {
        override fun onSuccess(response: SearchDealerResponse?) {
            showDealers(response?.payload)
        }

        override fun onComplete() {
            hideLoading()
            loading = false
        }

        override fun onFailError(code: Int, message: String?) {
            showDealers(null)
        }
    }

    /**
     * showDealers always sets these two as opposites; search also resets hasResults before sending
     * a query.
     */
    val hasResults = MutableLiveData<Boolean>()
    val noResults = MutableLiveData<Boolean>()
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Carries a callback that the view calls with the permission result.
     */
    val permissionRequest = SingleLiveEvent<((isGranted: Boolean) -> Unit)?>()
    val locationSettingsEvent = SingleLiveEvent<Unit>()
    val selectedDealer = MutableLiveData<Dealer>()

    abstract fun getVehicleInfo(): VehicleInfo?

    abstract fun getDealerAdapter(): BaseDealerLocationItemAdapter

    protected abstract fun showPinNumbers(): Boolean

    /**
     * Falls back to the vehicle's region and brand, then to "US" and "T", when no argument is
     * given.
     */
    open fun initialize(context: Context, userLocationProvider: BaseLocationProvider, region: String?, brand: String?) {
        mUserLocationProvider = userLocationProvider
        currentLocation = applicationData.currentLocation
        mRegion = region ?: getVehicleInfo()?.getRegion() ?: "US"
        mBrand = brand ?: getVehicleInfo()?.getBrand() ?: "T"
        mUsStates = context.resources.getStringArray(R.array.state_full_simple_names)
        mUsStateCode = context.resources.getStringArray(R.array.state_codes)
        mCanadaStates = context.resources.getStringArray(R.array.canada_state_full_simple_names)
        mCanadaStateCode = context.resources.getStringArray(R.array.canada_state_codes)

        clearDealers()
        requestCurrentLocation()
    }

    /**
     * If dealers loaded before the map existed, their markers are added here and the current
     * selection is applied again.
     */
    fun setMapManager(mapManager: MapMarkerManager<DealerMarker>) {
        this.mapManager = mapManager
        mapManager.setSelectionListener(this)
        mapManager.setLocationTracker(mUserLocationProvider)
        mapManager.startTracking()

        if (dealers.isNotEmpty()) {
            mapManager.addItems(createMapItems(dealers))
            selectDealer(selectedDealer.value)
        }
    }

    private fun createMapItems(list: List<Dealer>): List<DealerMarker> {
        // Pins are numbered from 1, so the third dealer in the list shows "3"; each marker keeps
        // the manager current at creation.
        return list.mapIndexed { index, dealer -> DealerMarker(dealer, index + 1, isToyotaVehicle(), showPinNumbers(), mapManager) }
    }

    private fun clearDealers() {
        dealers.clear()
        mapManager?.clearMarkers()
        getDealerAdapter().notifyDataSetChanged()
    }

    /**
     * With the default distance of -1.0, any move, even zero metres, triggers a search; the first
     * call always searches because travel starts at Float.MAX_VALUE. Example: with distance 500, a
     * position 300 m from the last search is skipped, while one 800 m away searches again.
     */
    fun searchNearLocation(location: Location, distance: Double = -1.0, animate: Boolean = true) {
        val travel = lastSearchLocation?.distanceTo(location) ?: Float.MAX_VALUE
        if (travel > distance) {
            lastSearchLocation = location
            searchByLocation(location.latitude, location.longitude, animate)
        }
    }

    private fun searchByCity(city: String, state: String, lat: Double?, alt: Double?) {
        startRequest()
        dealerScheduleAPIManager.sendGetDealerListByCityRequest(mBrand, city, state, mRegion, lat, alt, dealerCallback)
    }

    private fun searchByZip(zip: String, lat: Double?, alt: Double?) {
        startRequest()
        dealerScheduleAPIManager.sendGetDealerListByZipRequest(mBrand, zip, mRegion, lat, alt, dealerCallback)
    }

    /**
     * The alt parameter carries the longitude.
     */
    private fun searchByLocation(lat: Double, alt: Double, animate: Boolean) {
        startRequest()
        loadingState.value = animate

        // Locale.ENGLISH keeps a dot as the decimal separator; 35.123456 becomes "35.12346".
        val formattedLat = String.format(Locale.ENGLISH, "%.5f", lat)
        val formattedAlt = String.format(Locale.ENGLISH, "%.5f", alt)
        dealerScheduleAPIManager.sendGetDealerListByLocationRequest(mBrand, formattedLat, formattedAlt, mRegion, dealerCallback)
    }

    /** Shows the progress until the dealer callback completes. */
    private fun startRequest() {
        loading = true
        showLoading()
    }

    /**
     * If the provider accepts the listener, loading starts and every later location update
     * searches again and is stored in applicationData. Without permission, the view gets a
     * callback instead; when permission is granted, it starts updates and tracking and calls this
     * method again.
     */
    fun requestCurrentLocation() {
        val manager = mapManager
        manager?.startTracking()
        if (mUserLocationProvider.addCallback(object : BaseLocationProvider.OnLocationChangedListener {
                    override fun onLocationChanged(location: Location) {
                        searchNearLocation(location, animate = true)
                        applicationData.currentUserLocation = location
                    }
                })) {
            startRequest()

        } else if (!mUserLocationProvider.hasLocationPermission()) {
            permissionRequest.value = { success ->
                if (success) {
                    mUserLocationProvider.startLocationUpdates()
                    mapManager?.startTracking()
                    requestCurrentLocation()
                }
            }
        } else if (!mUserLocationProvider.isLocationEnabled()) {
            locationSettingsEvent.clear()
        }
    }

    private fun isToyotaVehicle(): Boolean {
        // Treated as true when there is no vehicle info.
        return getVehicleInfo()?.isToyotaBrand ?: true
    }

    /**
     * Matches case-insensitively against full names and codes: US and PR use the US tables, CA
     * uses the Canadian ones, and any other region returns false.
     */
    private fun matchesRegionState(state: String): Boolean {
        if (mRegion == "US" || mRegion == "PR") {
            for (usState in mUsStates) {
                if (state.equals(usState, ignoreCase = true)) {
                    return true
                }
            }
            for (usCode in mUsStateCode) {
                if (state.equals(usCode, ignoreCase = true)) {
                    return true
                }
            }
        } else if (mRegion == "CA") {
            for (caState in mCanadaStates) {
                if (state.equals(caState, ignoreCase = true)) {
                    return true
                }
            }
            for (caCode in mCanadaStateCode) {
                if (state.equals(caCode, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Old dealers and markers are cleared first, and a null or empty list switches to the
     * no-results state. After new markers are added, the stored selection is applied again, which
     * with no selection frames all markers.
     */
    open fun showDealers(list: List<Dealer>?) {
        clearDealers()

        if (list?.isNotEmpty() == true) {
            dealers.addAll(list)
            getDealerAdapter().setDealers(dealers)
            hasResults.value = true
            noResults.value = false

            val items = createMapItems(list)
            mapManager?.addItems(items)

            selectDealer(selectedDealer.value)
        } else {
            hasResults.value = false
            noResults.value = true
        }
    }

    /**
     * Reached from the list and, through onItemSelected, from the map. A null dealer clears the
     * map selection and frames every dealer at defaultZoom; otherwise the marker is matched by
     * dealerCode, the same value DealerMarker uses as its id.
     */
    override fun selectDealer(dealer: Dealer?) {
        selectedDealer.value = dealer

        if (dealer == null) {
            mapManager?.clearSelection()
            mapManager?.animateToItems(true, createMapItems(dealers), defaultZoom)
        } else {
            mapManager?.selectById(dealer.dealerCode)
            mapManager?.animateToLatLng(LatLng(dealer.lat, dealer.longi), dealerZoom)
        }
    }

    override fun onItemSelected(marker: DealerMarker?) {
        selectDealer(marker?.dealer)
    }

    /**
     * Clearing, analytics logging and the loading screen happen even for a blank query, which then
     * returns without sending a request.
     */
    open fun search(searchQuery: String) {
        clearDealers()
        loadingState.value = false
        analyticsLogger.logEvent(AnalyticsEvent.PREFFERED_SERVICING_DEALER_SEARCH)
        showLoadingScreen()

        if (ToyUtil.isBlank(searchQuery)) {
            return
        }

        hasResults.value = false
        // Trims every character up to and including space, then splits on single spaces.
        val query = searchQuery.trim { it <= ' ' }
        val tokens = query.split(" ".toRegex()).toTypedArray()

        val lat = currentLocation?.latitude
        val alt = currentLocation?.longitude
        // A single token is sent as a zip search when it fits the region's format, and otherwise
        // as a city search with the "xx" state.
        if (tokens.size == 1) {
            // a single token is either a zip code or a city without state ("xx")
            if (ToyUtil.matchesLocaleTag(query, mRegion)) {
                searchByZip(query, lat, alt)
            } else {
                searchByCity(query, "xx", lat, alt)
            }
        } else if (tokens.size >= 2) {
            // Whitespace is removed and the text uppercased before sending, so "ab 12" becomes
            // "AB12".
            if (ToyUtil.matchesPattern(query.trim { it <= ' ' })) {
                // possibly a zip code written with whitespace
                searchByZip(query.replace("\\s".toRegex(), "").uppercase(Locale.getDefault()), lat, alt)
                return
            }
            // Only the first two tokens are read; for "Austin TX", a match for TX searches city
            // AUSTIN in state TX.
            val cityText = tokens[0].trim { it <= ' ' }
            val stateText = tokens[1].trim { it <= ' ' }
            if (matchesRegionState(stateText)) {
                // the second token is a known state or province of the region
                searchByCity(cityText.uppercase(Locale.getDefault()), stateText.uppercase(Locale.getDefault()), lat, alt)
                return
            }
            // When the second token is not a known state, both tokens are joined with no space as
            // the city: "Austin Foo" searches "AUSTINFOO" with state "xx".
            searchByCity(cityText.uppercase(Locale.getDefault()) + stateText.uppercase(Locale.getDefault()), "xx", lat, alt)
        }
    }

    /**
     * Icons are built on each read and dereference mapManager with !!, so reading them throws if
     * the marker was created with a null manager.
     */
    class DealerMarker(val dealer: Dealer, private val position: Int, private val isToyota: Boolean, private val numbered: Boolean, private val mapManager: MapMarkerManager<DealerMarker>?) : MapMarkerManager.MapItem {
        private val dealerCode: String = dealer.dealerCode
        override val latitude: Double = dealer.lat
        override val longitude: Double = dealer.longi
        override val isTopAnchored: Boolean = true

        override val id: String get() = dealerCode

        /**
         * Picks the drawable variant from isToyota.
         */
        override val selectedIcon: BitmapDescriptor get() = BitmapDescriptorFactory.fromBitmap(mapManager!!.drawableToBitmap(if (isToyota) R.drawable.ic_map_icon_dealer else R.drawable.ic_map_icon_dealer_lexus))

        override val defaultIcon: BitmapDescriptor get() {
            // Numbered pins draw the position text into R.id.amu_image inside the pin layout.
            return if (numbered) {
                val bitmap = mapManager!!.createLabelBitmap(R.layout.aa_numbered_pin_layout,
                        if (isToyota) R.drawable.ic_map_icon_dealer_number else R.drawable.ic_map_icon_dealer_number_black,
                        R.id.amu_image, position.toString())
                BitmapDescriptorFactory.fromBitmap(bitmap)
            } else {
                BitmapDescriptorFactory.fromBitmap(mapManager!!.drawableToBitmap(if (isToyota) R.drawable.ic_map_icon_dealer else R.drawable.ic_map_icon_dealer_lexus))
            }
        }
    }
}
