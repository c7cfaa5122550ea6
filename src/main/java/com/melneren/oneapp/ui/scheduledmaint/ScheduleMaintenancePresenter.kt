/*
 * Loads the dealer data for the schedule-maintenance screen and keeps the user's device location
 * current while the screen is active. onCreate creates a fused location updater with this
 * presenter as its listener. onResume starts it, onPause stops it, and each fix is passed to
 * ApplicationData. Each load method shows loading, calls the dealer API, and hides loading in the
 * callback's onComplete. The dealer-ID result is stored in the ScheduleMaintenanceManager
 * singleton before the view is told whether a dealer is usable.
 */
package com.melneren.oneapp.ui.scheduledmaint

import android.location.Location

import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.ScheduleMaintenanceManager
import com.melneren.oneapp.app.ToyotaApplication
import com.melneren.oneapp.model.dealer.Dealer
import com.melneren.oneapp.model.dealer.DealerIdResponse
import com.melneren.oneapp.model.dealer.PreferDealerResponse
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter

import elbenex.commonlib.location.FusedLocationUpdater
import elbenex.commonlib.location.LocationListener2

/**
 * Presenter layer for the schedule maintenance flow. Manages fetching and displaying
 * the dealer information for maintenance scheduling.
 */
class ScheduleMaintenancePresenter(
    private val dealerScheduleManager: DealerScheduleAPIManager,
    private val applicationData: ApplicationData
) : BasePresenter<ScheduleMaintenancePresenter.ScheduleMaintenanceView>(), LocationListener2 {

    /**
     * Null until onCreate runs, and the tracking helpers assert it non-null, so onCreate must come
     * before onResume or onPause.
     */
    private var locationManager: FusedLocationUpdater? = null
    /**
     * Holds the most recent fix given to onLocationChanged, which may be null.
     */
    private var lastLocation: Location? = null

    /** Callback interface for Presentation layer. */
    interface ScheduleMaintenanceView : BasePresenter.PresenterView {
        /**
         * Updates the dealer availability state.
         */
        fun updateDealerState(hasDealerId: Boolean, isDealerAvailable: Boolean)

        /**
         * Updates the UI with preferred dealer information.
         */
        fun showPreferredDealer(dealer: Dealer)
    }

    override fun onCreate() {
        super.onCreate()
        locationManager = FusedLocationUpdater(this)
        // The updater is only set up here; updates begin when onResume calls
        // startLocationTracking.
        locationManager?.initialize(ToyotaApplication.getAppContext())
    }

    /**
     * Starts location updates.
     */
    private fun startLocationTracking() {
        locationManager!!.startLocationUpdates()
    }

    /**
     * Stops all location updates.
     */
    private fun stopLocationTracking() {
        locationManager!!.stopLocationUpdates()
    }

    override fun onLocationChanged(location: Location?) {
        // Both the local copy and the shared ApplicationData value are overwritten, null included.
        lastLocation = location
        applicationData.setCurrentUserLocation(location)
    }

    override fun onPause() {
        super.onPause()
        // Updates stop while the screen is paused, and onResume restarts them.
        stopLocationTracking()
    }

    override fun onResume() {
        super.onResume()
        startLocationTracking()
    }

    /**
     * Fetches the dealer ID for maintenance scheduling.
     */
    fun loadDealerId(dealerCode: String) {
        view?.showLoading()
        val vehicle = applicationData.getSelectedVehicle()
        // The selected vehicle's VIN and the given dealer code identify which provider dealer ID
        // to fetch.
        dealerScheduleManager.sendGetDealerIdRequest(vehicle.vin, dealerCode, object : BaseCallback<DealerIdResponse>() {

            override fun onSuccess(dealerIdResponse: DealerIdResponse?) {
                // A null response leaves the manager and the view untouched.
                if(dealerIdResponse != null) {
                    // The manager is filled before the view is updated, so its state is already
                    // set when the view reacts.
                    val instance = ScheduleMaintenanceManager.getInstance()
                    instance.setDealerId(dealerIdResponse!!.payload.providerDealerCode)
                    instance.setPhoneNumberRequired(dealerIdResponse!!.payload.isPhoneNumberRequired)
                    instance.setPhoneNumber(dealerIdResponse!!.payload.phoneNumber)
                    // hasDealerId is true only for a non-null, non-blank code, so a code of three
                    // spaces is stored above but still reported as false. Availability comes
                    // straight from the payload.
                    view?.updateDealerState(!dealerIdResponse.payload.providerDealerCode.isNullOrBlank(), dealerIdResponse.payload.isDealerAvailable)
                }
            }

            // Any failure reports both no dealer ID and no availability.
            override fun onFailError(errorCode: Int, errorMsg: String?) {
                view?.updateDealerState(false, false)
            }

            override fun onComplete() {
                view?.hideLoading()
            }
        })
    }

    /**
     * Fetches the preferred dealer for scheduling maintenance
     */
    fun loadPreferredDealer() {
        view?.showLoading()
        val vehicle = applicationData.getSelectedVehicle()
        if(vehicle != null)
        {
            dealerScheduleManager.sendGetPreferDealerRequest(vehicle.vin, vehicle.region, object : BaseCallback<PreferDealerResponse>() {
                override fun onSuccess(preferDealerResponse: PreferDealerResponse) {
                    // Only the first dealer of a non-empty payload is shown. A null or empty
                    // payload leaves the view unchanged.
                    if (preferDealerResponse.payload != null && !preferDealerResponse.payload.isEmpty()) {
                        view?.showPreferredDealer(preferDealerResponse.payload.get(0))
                    }
                }

                override fun onComplete() {
                    view?.hideLoading()
                }
            })
        }
    }

}
