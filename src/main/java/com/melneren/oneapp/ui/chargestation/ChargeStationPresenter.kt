/*
 * Finds stations for the selected vehicle and passes up to 15 of them to the view, starting from a
 * typed query, a geocoded address or the vehicle's reported position. Location updates arriving
 * through onLocationChanged are stored in currentLocation, and both station requests send that
 * location, or nulls before the first update. search sends queries with a letter to the Geocoder
 * and other queries to the server as a search term. fetchVehicleLocation reads the vehicle status
 * and, when it has coordinates, chains into searchStationsNear. The lazy location helper is
 * initialized in onCreate, started in onResume and stopped in onPause.
 */
package com.melneren.oneapp.ui.chargestation

import android.location.Geocoder
import android.location.Location
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.evphv.vehicleStatus.EConnectVehicleStatusResponse
import com.melneren.oneapp.model.neareststations.FuelStation
import com.melneren.oneapp.model.neareststations.NearestStationResponse
import com.melneren.oneapp.model.pref.SharePreferenceHelper
import com.melneren.oneapp.model.remote.VehicleLocationRequest
import com.melneren.oneapp.network.api.manager.EConnectAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter
import java.io.IOException
import elbenex.commonlib.location.FusedLocationUpdater
import elbenex.commonlib.location.LocationListener2

class ChargeStationPresenter(
        private val eConnectManager: EConnectAPIManager,
        private val applicationData: ApplicationData,
        private val geocoder: Geocoder) : BasePresenter<ChargeStationPresenter.ChargeStationView>(), LocationListener2 {

    /* MVP **************/
    interface ChargeStationView : BasePresenter.PresenterView {
        fun showStations(stations: List<FuelStation>)
        fun showVehiclePositionUnavailable()
        fun showError(s: String)
        fun showVehiclePosition(latitude: Double, longitude: Double)
    }
    /********************/

    private var vehiclePosition: Location? = null
    /**
     * Written only by onLocationChanged, so it stays null until the first update and is replaced
     * by each later one.
     */
    private var currentLocation: Location? = null
    /**
     * Built on first access, normally in onCreate, with this presenter registered as its listener.
     */
    private val locationPresenter by lazy { createLocationHelper() }

    override fun onCreate() {
        super.onCreate()
        // The double-bang throws if no view or host context is attached when onCreate runs.
        locationPresenter.initialize(view?.hostContext!!.applicationContext)
    }

    override fun onLocationChanged(location: Location) {
        currentLocation = location
    }

    fun search(query: String) {
        // Example: "12345" has no letter and goes to the server as a search term, while "Main St
        // 5" is geocoded first.
        if (containsLetters(query)) {
            searchByAddress(query)
        } else {
            searchNearCurrentLocation(query)
        }
    }

    override fun onPause() {
        super.onPause()
        locationPresenter.stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        locationPresenter.startLocationUpdates()
    }

    /**
     * Sends the query with null target coordinates, so only the current location and the query
     * locate the search; loading is hidden in onComplete.
     */
    private fun searchNearCurrentLocation(query: String) {
        view?.showLoading()

        val latitude = currentLocation?.latitude?.toString()
        val longitude = currentLocation?.longitude?.toString()
        val fuelStations: ArrayList<FuelStation> = arrayListOf()
        eConnectManager.sendChargeStationRequest(
                applicationData.selectedVehicle.region,
                null,
                null,
                latitude,
                longitude,
                query,
                getFuelCode(),
                applicationData.selectedVehicle.fuelType,

                object : BaseCallback<NearestStationResponse>() {
                    override fun onSuccess(data: NearestStationResponse) {
                        // Only the first 15 stations are shown
                        var petrols= data.payload.fuelStations.toMutableList()
                        var petrolCount = petrols.count();
                        // Example: 20 stations give maxCount 15 and indices 0..14; an empty
                        // payload gives the empty range 0..-1, so an empty list is shown.
                        var maxCount: Int = if (petrols.count() > 15) 15 else petrolCount
                        for (i in 0..maxCount-1) {
                            fuelStations.add(petrols[i])
                        }

                        view?.showStations(fuelStations)
                    }

                    override fun onFailError(errorCode: Int, message: String) {
                        view?.showError(message);
                    }

                    override fun onComplete() {
                        view?.hideLoading()
                    }
                })
    }

    /**
     * Asks the Geocoder for at most one match; no match shows an empty list, and an IOException
     * only hides the loading indicator.
     */
    private fun searchByAddress(query: String) {
        view?.showLoading()

        try {
            val addressList = geocoder.getFromLocationName(query, 1)
            if (addressList.isEmpty()) {
                view?.hideLoading()

                val fuelStations = arrayListOf<FuelStation>()
                view?.showStations(fuelStations)
                return
            }

            val address = addressList[0]
            // searchStationsNear shows the loading indicator again and takes over hiding it.
            searchStationsNear(address.latitude, address.longitude)
        } catch (e: IOException) {
            view?.hideLoading()

            e.printStackTrace()
        }

    }

    /**
     * Sends the target point as the second and third arguments and the current location as the
     * fourth and fifth, with an empty query; it is public and also called after the vehicle
     * position is found.
     */
    fun searchStationsNear(latitude: Double, longitude: Double) {
        view?.showLoading()

        // A new list per call keeps results of earlier searches out of this one.
        val fuelStations = arrayListOf<FuelStation>()
        val latitudeS = currentLocation?.latitude?.toString()
        val longitudeS = currentLocation?.longitude?.toString()
        eConnectManager.sendChargeStationRequest(
                applicationData.selectedVehicle.region,
                latitude.toString(),
                longitude.toString(),
                latitudeS,
                longitudeS,
                "",
                getFuelCode(),
                applicationData.selectedVehicle.fuelType,
                object : BaseCallback<NearestStationResponse>() {
                    override fun onSuccess(data: NearestStationResponse) {
                        // Only the first 15 stations are shown
                        var petrols= data.payload.fuelStations.toMutableList()
                        var petrolCount = petrols.count();
                        var maxCount: Int = if (petrols.count() > 15) 15 else petrolCount
                        for (i in 0..maxCount-1) {
                            fuelStations.add(petrols[i])
                        }

                        view?.showStations(fuelStations)
                        view?.hideLoading()
                    }

                    override fun onFailError(errorCode: Int, message: String) {
                        view?.showError(message);
                    }

                    override fun onComplete() {
                        view?.hideLoading()
                    }
                })
    }

    fun fetchVehicleLocation() {
        view?.showLoading()

        val vin = applicationData.selectedVehicle.vin
        val loginRequest = VehicleLocationRequest()
        loginRequest.authorization = accessToken2
        loginRequest.brand = selectedBrand
        loginRequest.deviceId = SharePreferenceHelper.getIDsPreference().deviceToken
        loginRequest.guid = guid2
        loginRequest.vin = vin

        // The status request is keyed by the selected vehicle's vin and generation.
        eConnectManager.sendVehicleStatusRequest(applicationData.selectedVehicle.vin,
                applicationData.selectedVehicle.generation,
                object : BaseCallback<EConnectVehicleStatusResponse>() {
                    override fun onSuccess(data: EConnectVehicleStatusResponse) {
                        view?.hideLoading()

                        val latitude: Double? = data.payload.positionInfo?.latitude
                        val longitude: Double? = data.payload.positionInfo?.longitude

                        // A missing latitude or longitude shows the unavailable state and starts
                        // no station search.
                        if (latitude == null || longitude == null) {
                            view?.showVehiclePositionUnavailable();
                        } else {
                            // The position is stored before the view is updated and before the
                            // follow-up search is started.
                            setVehiclePosition(latitude, longitude)
                            view?.showVehiclePosition(latitude, longitude)

                            // Starts a second request from inside this callback, so loading is
                            // shown again after the hideLoading above.
                            searchStationsNear(latitude, longitude)
                        }
                    }

                    override fun onError() {
                        view?.showError(getString2(R.string.error_communication_failed))
                    }

                    override fun onComplete() {
                        view?.hideLoading()
                    }

                })
    }

    /**
     * One Location object is created on the first call; later calls overwrite its coordinates in
     * place.
     */
    fun setVehiclePosition(latitude: Double, longitude: Double) {
        if (vehiclePosition == null) {
            vehiclePosition = Location("")
        }
        vehiclePosition?.latitude = latitude
        vehiclePosition?.longitude = longitude
    }

    private fun containsLetters(s: String): Boolean {
        // matches needs the whole string to fit, so the leading and trailing wildcards allow an
        // ASCII letter anywhere; an empty string has none and takes the near-current-location
        // path.
        return s.matches(Regex(".*[A-Za-z].*"))
    }

    private fun createLocationHelper() = FusedLocationUpdater(this)

    companion object {
        // Fuel code sent with station requests: "60" for fuel type "R", "10" otherwise
        @JvmStatic
        fun getFuelCode(): String {
            // Reads the vehicle through ApplicationData.getInstance() because the companion cannot
            // reach the constructor's applicationData.
            val fuelType = ApplicationData.getInstance().selectedVehicle.fuelType

            // Example: "R" gives "60", while "I" and any other value give "10".
            return when (fuelType) {
                "I" -> "10"
                "R" -> "60"
                else -> "10"
            }
        }
    }
}
