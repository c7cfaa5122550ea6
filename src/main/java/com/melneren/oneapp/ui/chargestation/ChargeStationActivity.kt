/*
 * Shows a map of stations together with a searchable list and bottom sheets that hold the details
 * of a tapped station. onCreate injects dependencies, reads the starting stations and vehicle
 * coordinates from the intent, wires the buttons and starts the location-settings check.
 * onMapReady then configures the map, and onMapLoaded draws the markers and asks the presenter for
 * the vehicle location or for a nearby search. The presenter answers through showStations,
 * showVehiclePosition, showVehiclePositionUnavailable and showError. updateMarkers keeps the
 * station list, stationMarkers and the map's markers in step, and onMarkerClick relies on that to
 * map a marker back to its station.
 */
package com.melneren.oneapp.ui.chargestation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogHelper
import app.common.permission.LocationPermissionChecker
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.adapter.ChargeStationAdapter
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.flex.repository.util.LogUtil
import com.melneren.oneapp.model.neareststations.FuelStation
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.util.ToyUtil
import instrumentation.view.click.listener.ViewClickBinder
import dagger.android.AndroidInjection
import io.reactivex.functions.Consumer
import java.util.ArrayList
import javax.inject.Inject

class ChargeStationActivity : MVPBaseActivity<ChargeStationPresenter>(), ChargeStationAdapter.OnStationClickListener,
    ChargeStationPresenter.ChargeStationView, OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMapClickListener, GoogleMap.OnMapLoadedCallback, GoogleMap.OnInfoWindowClickListener {

    /**
     * Zoom used whenever the camera is centred on a station or on the device location.
     */
    private val zoomLevel: Float = 13f

    /**
     * This is the same list object that stationAdapter holds: showStations edits it in place and
     * then notifies the adapter, so it must not be reassigned after onCreate.
     */
    private lateinit var stations: MutableList<FuelStation>
    private lateinit var stationAdapter: ChargeStationAdapter
    /** inject this in onCreate */
    @Inject lateinit var presenter:ChargeStationPresenter
    /**
     * Source of the selected vehicle, whose fuelType and capabilities choose the titles, strings
     * and startup searches below.
     */
    @Inject lateinit var applicationData: ApplicationData
    private lateinit var map: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Set only by onMapLoaded; loadStations returns early until it is true.
     */
    private var mapLoaded: Boolean = false
    /**
     * Filled by the last-location lookups or by the update callback. Because it is lateinit,
     * reading it before the first fix throws, which is why the my-location button checks
     * isInitialized first.
     */
    private lateinit var myLocation: Location
    /**
     * Set by showVehiclePosition from the presenter's coordinates.
     */
    private lateinit var vehicleLocation: LatLng
    /**
     * Created in onCreate and passed to every requestLocationUpdates and removeLocationUpdates
     * call, so the same instance must be used for both.
     */
    private lateinit var locationCallback: LocationCallback
    /**
     * Assigned by checkLocationSettings2 and read by startLocationUpdates.
     */
    private lateinit var locationRequest: LocationRequest
    /**
     * Becomes true once the settings check succeeds; after that, onResume no longer starts updates
     * itself.
     */
    private var settingsEnabled: Boolean = false
    /**
     * Null until the presenter reports a vehicle position; updateMarkers re-adds it after
     * map.clear() so the car survives a refresh of the stations.
     */
    private var vehicleMarker: Marker? = null
    /**
     * Holds one marker for each station that has both coordinates, in the same order as those
     * stations appear in the list.
     */
    private lateinit var stationMarkers :MutableList<Marker>

    companion object {
        private val TAG = ChargeStationActivity::class.java.simpleName
        // Request code passed to startResolutionForResult and matched in onActivityResult.
        const val REQUEST_CHECK_SETTINGS = 0x2

        fun getTag(): String {
            return TAG
        }
    }

    /**
     * When animate is set, any running camera animation is stopped first so the new one starts
     * from the current view; otherwise the camera jumps straight there.
     */
    private fun moveCameraWith(u: CameraUpdate, animate: Boolean) {
        if (animate) {
            map.stopAnimation()
            map.animateCamera(u)
        } else {
            map.moveCamera(u)
        }
    }

    /**
     * Asks for permission through LocationPermissionChecker: a refusal shows a dialog, and a grant
     * turns on the map's my-location layer. getMap() requires onMapReady to have run.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationPermission() {
        LocationPermissionChecker.requestLocationPermission(this, Consumer { permission ->
            if (!permission.granted) {
                showPermissionDialog()
            } else {
                getMap().isMyLocationEnabled = true
            }
        })
    }

    /**
     * Builds a high-accuracy request with updates every 10 s, and at most every 2 s, then asks the
     * settings client whether the device can serve it. On success, updates start right away. A
     * resolvable failure shows the system dialog, whose answer arrives in onActivityResult. Other
     * exception types fall through the when and do nothing.
     */
    private fun checkLocationSettings2() {
        // Assigned synchronously during onCreate, so it is already set when onResume's
        // startLocationUpdates reads it.
        locationRequest = LocationRequest.create()
            .setInterval(10000)
            .setFastestInterval(2000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setWaitForAccurateLocation(true)
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        LocationServices.getSettingsClient(this)
            .checkLocationSettings(builder.build())
            .addOnSuccessListener(object: OnSuccessListener<LocationSettingsResponse>{
                override fun onSuccess(response: LocationSettingsResponse?) {
                    // Stops onResume from starting updates again on later resumes.
                    settingsEnabled = true
                    startLocationUpdates()
                }
            })
            .addOnFailureListener(object: OnFailureListener{
                override fun onFailure(e: Exception) {
                    when (e) {
                        is ResolvableApiException ->
                            // Location settings are not satisfied, but this can be fixed
                            // by showing the user a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                e.startResolutionForResult(
                                    this@ChargeStationActivity,
                                    REQUEST_CHECK_SETTINGS
                                )
                            } catch (sendEx: IntentSender.SendIntentException) {
                                // The resolution dialog could not be launched; the error is only
                                // logged and this path starts no updates.
                                LogUtil.logLongWithThrowable(getTag(), "Unable to send intent to resolve error", sendEx)
                            }
                    }
                }
            })
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed settings change starts updates here; a cancelled dialog starts nothing
        // in this method.
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK){
            startLocationUpdates()
        }
    }

    /**Return an address display text for a station
     * @param station to retrieve the address from
     */
    private fun formatAddress(station: FuelStation): String{
        // Joins the non-null parts with ", " and adds the separator only when something comes
        // before it. Example: address null, city "Dover" and state "DE" give "Dover, DE"; all
        // three null give an empty string.
        var address: String = ""
        if (null != station.stationAddress) address += station.stationAddress
        if (null != station.city) address += if (address.isEmpty()) station.city else ", " + station.city
        if (null != station.state) address += if (address.isEmpty()) station.state else ", " + station.state
        return address
    }

    /**
     * Requests permission and, without waiting for the answer, reads the cached last fix. The
     * listener is bound to this activity, so it is removed when the activity stops. A null
     * location leaves the camera where it is.
     */
    private fun fetchLastLocation() {
        requestLocationPermission()
        fusedLocationClient.lastLocation.addOnSuccessListener(this, OnSuccessListener { location ->
            if (location != null) {
                setMyLocation(location)
                getMap().isMyLocationEnabled = true
                // Jumps without animation to the fix at zoomLevel.
                val newLatLng = CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), zoomLevel)
                getMap().moveCamera(newLatLng)
            }
        })
    }

    /**
     * Each update*Row helper hides its row and divider when the field is null or empty, and
     * otherwise fills and shows them. Here the URL text opens the site through ToyUtil.openUrl.
     */
    private fun updateWebsiteRow(station: FuelStation) {
        if (station.evNetworkWeb.isNullOrEmpty()) {
            (findViewById<LinearLayout>(ViewIds.bottom_sheet_station_website_layout)).visibility = GONE
            ((findViewById<View>(ViewIds.bottom_sheet_station_website_layout_bottom_divider))).visibility = GONE
        } else {
            (findViewById<LinearLayout>(ViewIds.bottom_sheet_station_website_layout)).visibility = VISIBLE
            ((findViewById<View>(ViewIds.bottom_sheet_station_website_layout_bottom_divider))).visibility = VISIBLE
            (findViewById<TextView>(ViewIds.bottom_sheet_station_website_url)).text = station.evNetworkWeb
            // The lambda captures this station, so a tap opens the site of whichever station last
            // filled the row.
            ViewClickBinder.setOnClickListener(findViewById<TextView>(ViewIds.bottom_sheet_station_website_url), View.OnClickListener { ToyUtil.openUrl(this@ChargeStationActivity, station.evNetworkWeb) })
        }
    }

    /**
     * Shows the access hours as plain text; this row gets no click action.
     */
    private fun updateHoursRow(station: FuelStation){
        if (station.accessDaysTime.isNullOrEmpty()) {
            (findViewById<LinearLayout>(ViewIds.bottom_sheet_station_hours_layout)).visibility = GONE
            ((findViewById<View>(ViewIds.bottom_sheet_station_hours_divider))).visibility = GONE
        } else {
            (findViewById<LinearLayout>(ViewIds.bottom_sheet_station_hours_layout)).visibility = VISIBLE
            ((findViewById<View>(ViewIds.bottom_sheet_station_hours_divider))).visibility = VISIBLE
            (findViewById<TextView>(ViewIds.bottom_sheet_station_hours_time)).text = station.accessDaysTime
        }
    }

    /**
     * Unlike the other rows, this one sets no text: the whole layout becomes the tap target that
     * opens hyStatusLink.
     */
    private fun updateStatusRow(station: FuelStation){
        if (station.hyStatusLink.isNullOrEmpty()) {
            (findViewById<LinearLayout>(ViewIds.bottom_sheet_station_status_layout)).visibility = GONE
            ((findViewById<View>(ViewIds.bottom_sheet_station_status_layout_bottom_divider))).visibility = GONE
        } else {
            (findViewById<LinearLayout>(ViewIds.bottom_sheet_station_status_layout)).visibility = VISIBLE
            ((findViewById<View>(ViewIds.bottom_sheet_station_status_layout_bottom_divider))).visibility = VISIBLE
            ViewClickBinder.setOnClickListener(findViewById<LinearLayout>(ViewIds.bottom_sheet_station_status_layout), View.OnClickListener { ToyUtil.openUrl(this@ChargeStationActivity, station.hyStatusLink) })
        }
    }

    /**
     * The number text both shows stationPhone and dials it through ToyUtil.callPhone.
     */
    private fun updatePhoneRow(station: FuelStation){
        if (station.stationPhone.isNullOrEmpty()) {
            (findViewById<LinearLayout>(ViewIds.bottom_sheet_station_phone_layout)).visibility = GONE
            ((findViewById<View>(ViewIds.bottom_sheet_station_phone_divider))).visibility = GONE
        } else {
            (findViewById<LinearLayout>(ViewIds.bottom_sheet_station_phone_layout)).visibility = VISIBLE
            ((findViewById<View>(ViewIds.bottom_sheet_station_phone_divider))).visibility = VISIBLE
            (findViewById<TextView>(ViewIds.bottom_sheet_station_phone_number)).text = station.stationPhone
            ViewClickBinder.setOnClickListener(findViewById<TextView>(ViewIds.bottom_sheet_station_phone_number), View.OnClickListener { ToyUtil.callPhone(this@ChargeStationActivity, station.stationPhone) })
        }
    }

    /**
     * Returns the instance injected in onCreate instead of building a new one.
     */
    override fun createPresenter(): ChargeStationPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter and applicationData are already set
        // when the code below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charge_station)

        // The map arrives later through onMapReady, and every use of the map field must wait for
        // that callback.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // When fuelType is "R", the station-finder title and, further down, the hydrogen strings
        // are used; any other value gets the charging-station texts.
        if(applicationData.selectedVehicle.fuelType == "R"){
            findViewById<Toolbar>(ViewIds.charge_station_toolbar).title = getString(R.string.station_finder)
        } else {
            findViewById<Toolbar>(ViewIds.charge_station_toolbar).title = getString(R.string.charging_station)
        }
        // Vehicle coordinates from the caller; each one defaults to 0.0 when its extra is missing.
        val lat = intent.getDoubleExtra("Lat", 0.0)
        val long = intent.getDoubleExtra("Lon", 0.0)

        //Hide the floating action button for car location when no vehicle position was passed
        (findViewById<FloatingActionButton>(ViewIds.charge_station_car_loc_btn)).visibility = VISIBLE
        // A value of exactly 0.0 for both coordinates counts as no position passed.
        if (lat == 0.0 && long == 0.0) {
            (findViewById<FloatingActionButton>(ViewIds.charge_station_car_loc_btn)).visibility = GONE
        }
        if (ApplicationData.getInstance().selectedVehicle != null) {
            presenter.setVehiclePosition(lat, long)
        }
        // The search icon swaps the map controls for the search bar and station list; the
        // iv_search handler, onStationClicked and showStations do the reverse.
        ViewClickBinder.setOnClickListener(findViewById<ImageView>(ViewIds.charge_station_search), View.OnClickListener {
            findViewById<View>(ViewIds.charge_station_search_bar).visibility = VISIBLE
            findViewById<View>(ViewIds.station_list_layout).visibility = VISIBLE
            findViewById<LinearLayout>(ViewIds.charge_station_control_ll).visibility = INVISIBLE
            findViewById<ExtendedFloatingActionButton>(ViewIds.charge_station_redo_search_button).visibility = INVISIBLE
        })

        // Searches around the current camera centre rather than the device location, so the user
        // can pan and search again.
        ViewClickBinder.setOnClickListener(findViewById<ExtendedFloatingActionButton>(ViewIds.charge_station_redo_search_button), View.OnClickListener {
                val latitude = getMap().cameraPosition.target.latitude
                val longitude = getMap().cameraPosition.target.longitude
                requirePresenter().searchStationsNear(latitude, longitude)
        })
        // Asks the presenter again for the vehicle location.
        ViewClickBinder.setOnClickListener(findViewById<FloatingActionButton>(ViewIds.charge_station_car_loc_btn), View.OnClickListener {
            requirePresenter().fetchVehicleLocation()
        })

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Each update only overwrites myLocation and does not move the camera.
        locationCallback = object: LocationCallback(){
            override fun onLocationResult(result: LocationResult) {
                super.onLocationResult(result)
                // The "!!" throws if a result without a location is delivered.
                setMyLocation(result.lastLocation!!)
            }
        }

        // The "station" extra is required: a missing list throws here.
        stations = getIntent().getParcelableArrayListExtra<FuelStation>("station")!!
        stationMarkers = ArrayList()
        findViewById<RecyclerView>(ViewIds.rv_station_list).layoutManager = LinearLayoutManager(this)
        // The adapter receives the same list object that showStations later changes before calling
        // notifyDataSetChanged.
        stationAdapter = ChargeStationAdapter(this, stations, this, applicationData.selectedVehicle.fuelType)
        findViewById<RecyclerView>(ViewIds.rv_station_list).adapter = stationAdapter

        (findViewById<LinearLayout>(ViewIds.bottom_sheet_station_layout).findViewById<TextView>(ViewIds.bottom_sheet_layout_current_loc_text)).text = getString(R.string.charge_station_info_location_message_Toyota)
        if(applicationData.selectedVehicle.fuelType == "R"){
            (findViewById<LinearLayout>(ViewIds.bottom_sheet_station_layout).findViewById<TextView>(ViewIds.bottom_sheet_layout_current_loc_text)).text = getString(R.string.hydrogen_station_info_location_message_Toyota)
            (findViewById<LinearLayout>(ViewIds.bottom_sheet_station_layout).findViewById<TextView>(ViewIds.bottom_sheet_layout_charging_station_text)).text = getString(R.string.hydrogen_station_info_station_message)
        }

        // Behaviour of bottom_sheet_station_layout, which the info button toggles; marker taps
        // drive the separate bottom_sheet_station_info_layout through toggleBottomSheet.
        val bottomSheet = BottomSheetBehavior.from(findViewById<LinearLayout>(ViewIds.bottom_sheet_station_layout))
        ViewClickBinder.setOnClickListener(findViewById<FloatingActionButton>(ViewIds.charge_station_info_btn), BottomSheetToggleListener(bottomSheet))

        setSupportActionBar(findViewById(R.id.charge_station_toolbar))
        // Closing the search hides the bar and the list and brings back the map controls.
        ViewClickBinder.setOnClickListener(findViewById<ImageView>(ViewIds.iv_search), View.OnClickListener {
            findViewById<View>(ViewIds.charge_station_search_bar).visibility = GONE
            findViewById<View>(ViewIds.station_list_layout).visibility = GONE
            findViewById<LinearLayout>(ViewIds.charge_station_control_ll).visibility = VISIBLE
            findViewById<ExtendedFloatingActionButton>(ViewIds.charge_station_redo_search_button).visibility = VISIBLE
        })

        // Only the IME search action starts a search. Returning false leaves the event unconsumed,
        // so the editor's default handling still runs.
        val queryEditText: EditText = findViewById(ViewIds.et_station_search)
        queryEditText.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // currentFocus only serves as a guard; the keyboard is hidden using the
                        // window token of the edited view.
                        if (null != currentFocus) {
                            ((getSystemService(android.content.Context.INPUT_METHOD_SERVICE)) as? InputMethodManager)?.hideSoftInputFromWindow(v.windowToken, 0)
                        }
                        // The raw query text goes to the presenter, whose results come back
                        // through showStations.
                        requirePresenter().search(v.text.toString())
                    }
                    else -> {}
                }
                return false
            }
        })

        // Starts the asynchronous settings check. Location updates begin from its success handler,
        // from onActivityResult or from onResume.
        checkLocationSettings2()

    }

    /**
     * The map has finished rendering, so the stations from the intent can now be drawn.
     */
    override fun onMapLoaded() {
        mapLoaded = true
        loadStations()
    }

    /**
     * Configures the map, registers this activity for marker, map-click, loaded and info-window
     * events, and fetches the last location. The my-location button is wired here because its
     * handler uses the map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isRotateGesturesEnabled = true
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isIndoorLevelPickerEnabled = false

        val tvPadding = resources.getDimensionPixelSize(R.dimen.standard_tv_padding)
        // Equal padding on all sides insets the map controls and the camera target from the edges.
        map.setPadding(tvPadding, tvPadding, tvPadding, tvPadding)
        map.setOnMarkerClickListener(this)
        map.setOnMapClickListener(this)
        map.setOnMapLoadedCallback(this)
        map.setOnInfoWindowClickListener(this)
        fetchLastLocation()
        ViewClickBinder.setOnClickListener(findViewById<FloatingActionButton>(ViewIds.charge_station_my_location_btn), View.OnClickListener {
            // Without a fix, the button asks for permission instead of moving the camera.
            if (this::myLocation.isInitialized) {
                val newLatLng = CameraUpdateFactory.newLatLngZoom(LatLng(getMyLocation().latitude, getMyLocation().longitude), zoomLevel)
                // Searches around the fix and animates the camera to it at zoomLevel.
                requirePresenter().searchStationsNear(getMyLocation().latitude, getMyLocation().longitude)
                getMap().animateCamera(newLatLng)
            }
            else{
                requestLocationPermission()
            }
        })

    }

    /**
     * Registered in onMapReady, but these two handlers do nothing.
     */
    override fun onInfoWindowClick(marker: Marker) {
    }

    override fun onMapClick(latLng: LatLng) {
    }

    override fun onMarkerClick(m: Marker): Boolean {
        // updateMarkers adds markers in list order and skips any station that lacks a latitude or
        // longitude, so stationMarkers[i] belongs to the i-th station that has both.
        for ((i, marker) in stationMarkers.withIndex()){
            if (m == marker){
                // Example: stations A (no latitude), B and C give the markers [B, C]; tapping the
                // second marker picks index 1 of the filtered list [B, C], which is C.
                val station = stations.filter { it.latitude != null && it.longitude != null }[i]
                findViewById<TextView>(ViewIds.bottom_sheet_station_name).text = station.stationName
                val address = formatAddress(station)
                findViewById<TextView>(ViewIds.bottom_sheet_station_address).text = address
                updateHoursRow(station)
                updatePhoneRow(station)
                updateWebsiteRow(station)
                updateStatusRow(station)
                // This toggles, so tapping a marker while the details sheet is expanded collapses
                // it, even when the marker belongs to a different station.
                toggleBottomSheet()
                return true
            }
        }

        return true // disable on click listener for expanded dialog
    }

    /**
     * Home first closes the search overlay when the station list is showing, and leaves the
     * activity only when it is not. Every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                if (findViewById<View>(ViewIds.station_list_layout).visibility == VISIBLE) {

                    findViewById<View>(ViewIds.charge_station_search_bar).visibility = GONE
                    findViewById<View>(ViewIds.station_list_layout).visibility = GONE
                    findViewById<LinearLayout>(ViewIds.charge_station_control_ll).visibility = VISIBLE
                    findViewById<ExtendedFloatingActionButton>(ViewIds.charge_station_redo_search_button).visibility = VISIBLE
                } else {
                    onBackPressed()
                }

                true
            }
            else -> true
        }
    }

    /**
     * Stops periodic updates on every pause; onResume restarts them only while settingsEnabled is
     * false.
     */
    override fun onPause() {
        super.onPause();

        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any request code is handled the same way, and only the first grant result is checked.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // After a grant, reads the last fix, searches around it and calls fetchLastLocation,
            // which centres the map on the fix.
            fusedLocationClient.lastLocation.addOnSuccessListener(OnSuccessListener { location ->
                if (location != null) {
                    setMyLocation(location)
                    requirePresenter().searchStationsNear(getMyLocation().latitude, getMyLocation().longitude)
                    fetchLastLocation()
                }
            })
        }
    }

    /**
     * Until the settings check succeeds, every resume starts updates, including the first resume
     * right after onCreate.
     */
    override fun onResume() {
        super.onResume();
        if (!settingsEnabled)
            startLocationUpdates()
    }



    /**
     * Requests fine-location permission when it is missing, then asks for updates that follow
     * locationRequest and are delivered to locationCallback.
     */
    private fun startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1)
        }
        // A null Looper makes the client deliver callbacks on the looper of the calling thread,
        // here the main thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null /* Looper */)
    }

    private fun setMyLocation(location: Location){
        myLocation = location
    }

    private fun getMyLocation(): Location{
        return myLocation
    }

    /**
     * Works on the station-details sheet. On expand it also hides the website divider, overriding
     * what updateWebsiteRow set just before.
     */
    private fun toggleBottomSheet(){
        val bottomSheet = BottomSheetBehavior.from(findViewById<LinearLayout>(ViewIds.bottom_sheet_station_info_layout))
        if(bottomSheet.state != BottomSheetBehavior.STATE_EXPANDED){
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            findViewById<View>(ViewIds.bottom_sheet_station_website_layout_bottom_divider).visibility = GONE
        } else {
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Public accessor used by the listeners above; it returns the same injected instance.
     */
    fun requirePresenter() : ChargeStationPresenter = presenter

    private fun getMap() : GoogleMap{
        return map
    }


    private fun getZoomLevel() : Float{
        return zoomLevel
    }

    /**
     * Replaces the contents of the shared list in place, so the adapter sees the change. It then
     * refreshes the adapter and markers, closes the search overlay and animates to the first
     * station. An empty result shows a not-found dialog, with hydrogen wording when fuelType is
     * "R".
     */
    override fun showStations(stationList: List<FuelStation>) {
        stations.clear()
        for(fuelStation in stationList) {
            stations.add(fuelStation)
        }
        stationAdapter.notifyDataSetChanged()
        // Must run after the list is filled, because stationMarkers has to follow the new order
        // for onMarkerClick.
        updateMarkers(stations)
        findViewById<View>(ViewIds.charge_station_search_bar).visibility = GONE
        findViewById<View>(ViewIds.station_list_layout).visibility = GONE
        findViewById<LinearLayout>(ViewIds.charge_station_control_ll).visibility = VISIBLE
        findViewById<ExtendedFloatingActionButton>(ViewIds.charge_station_redo_search_button).visibility = VISIBLE

        // Only the first station positions the camera; if it lacks coordinates, the camera stays
        // put even when later stations have them.
        if (stations.size > 0) {
            val stationToSearch: FuelStation = stations.get(0)
            if (stationToSearch.latitude != null && stationToSearch.longitude != null) {
                moveCameraTo(
                    stationToSearch.latitude!!, stationToSearch.longitude!!,
                    getZoomLevel(), true
                )
            }
        }else{
            if (applicationData.selectedVehicle.fuelType == "R"){
                showError(getString(R.string.hydrogen_stations_not_found_message))
            } else{
                showError(getString(R.string.stations_not_found_message))
            }

        }
    }

    /**
     * Draws the intent's stations, then asks either for the vehicle location when the vehicle has
     * EV remote capability, or for a search around the device fix when fuelType is "I" or "R". Any
     * other vehicle gets no automatic search.
     */
    private fun loadStations(){
        if(!mapLoaded) return

        updateMarkers(stations)
        if(applicationData.selectedVehicle.hasEvRemoteCapability()){
            requirePresenter().fetchVehicleLocation()
        } else if ("I" == applicationData.selectedVehicle.fuelType
            || "R" == applicationData.selectedVehicle.fuelType){
            // Precondition: myLocation must already hold a fix, because getMyLocation() reads the
            // lateinit field.
            requirePresenter().searchStationsNear(getMyLocation().latitude, getMyLocation().longitude)
        }
    }

    /**
     * x is the latitude and y the longitude.
     */
    fun moveCameraTo( x: Double, y: Double, zoom: Float, animate: Boolean) {
        val newLatLng = CameraUpdateFactory.newLatLngZoom(LatLng(x, y), zoom)
        moveCameraWith(newLatLng, animate)
    }

    /**
     * Shows the car button, then either moves the existing marker when it is visible or adds a new
     * car marker. The new marker's icon depends on the selected vehicle's brand flag, and its
     * anchor sits at the bottom centre so the icon's tip rests on the position.
     */
    override fun showVehiclePosition(lat: Double, long: Double) {
        (findViewById<FloatingActionButton>(ViewIds.charge_station_car_loc_btn)).visibility = VISIBLE
        vehicleLocation = LatLng(lat, long)
        if (vehicleMarker != null && vehicleMarker!!.isVisible) {
            vehicleMarker!!.position = vehicleLocation
        } else {
            vehicleMarker = map.addMarker(
                MarkerOptions().position(vehicleLocation).title("").snippet("").icon(BitmapDescriptorFactory.fromResource(
                    if( ApplicationData.getInstance().selectedVehicle.isToyotaBrand) R.drawable.ic_car_red_location else R.drawable.ic_car_black_location
                )).anchor(0.5f,1.0f)
            )
        }
    }

    /**
     * Falls back to a search around the device location; like loadStations, this needs myLocation
     * to be set.
     */
    override fun showVehiclePositionUnavailable() {
        requirePresenter().searchStationsNear(myLocation.latitude, myLocation.longitude)
    }

    /**
     * map.clear() removes every marker, the car included, so stationMarkers is emptied to match
     * and the car marker is re-added at its last position. Stations missing a coordinate get no
     * marker, which is why marker indices can differ from list indices.
     */
    fun updateMarkers(stationList: List<FuelStation>) {
        stationMarkers.clear()
        map.clear()
        for(station in stationList) {
            val latitude: Double? = station.latitude
            val longitude: Double? = station.longitude

            if (latitude != null && longitude != null) {
                val latLng: LatLng = LatLng(latitude, longitude)
                // List order here is what onMarkerClick relies on to find the station.
                stationMarkers.add(map.addMarker(
                    MarkerOptions().position(latLng).title("").snippet("").icon(BitmapDescriptorFactory.fromResource(
                        R.drawable.ic_station_icon)).anchor(0.5f, 1.0f)
                )!!)
            }
        }
        // The reference is replaced with a fresh marker because map.clear() removed the old one;
        // its position is copied from the old marker first.
        if (vehicleMarker != null) {
            vehicleMarker = map.addMarker(
                MarkerOptions().position(LatLng(vehicleMarker!!.position.latitude, vehicleMarker!!.position.longitude)).title("").snippet("").icon(BitmapDescriptorFactory.fromResource(
                    if( ApplicationData.getInstance().selectedVehicle.isToyotaBrand) R.drawable.ic_car_red_location else R.drawable.ic_car_black_location
                )).anchor(0.5f, 1.0f)
            )
        } else if (vehicleMarker != null){
            vehicleMarker!!.position = vehicleLocation
        }
    }

    /**
     * Closes the list overlay and animates to the tapped station. The station must have both
     * coordinates, because the !! calls throw otherwise.
     */
    override fun onStationClicked(station: FuelStation) {
        findViewById<View>(ViewIds.charge_station_search_bar).visibility = GONE
        findViewById<View>(ViewIds.station_list_layout).visibility = GONE
        findViewById<LinearLayout>(ViewIds.charge_station_control_ll).visibility = VISIBLE
        findViewById<ExtendedFloatingActionButton>(ViewIds.charge_station_redo_search_button).visibility = VISIBLE
        val latLng: LatLng = LatLng(station.latitude!!, station.longitude!!)
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
    }

    /**
     * Hides any loading indicator, then shows the message in a dialog with a single OK button.
     */
    override fun showError(s: String) {
        hideLoading()
        DialogHelper.showSimpleAlertDialog(this@ChargeStationActivity, null, s, getString(R.string.Common_ok))
    }


}
