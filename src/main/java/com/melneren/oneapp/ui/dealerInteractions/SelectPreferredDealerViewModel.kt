/*
 * Drives a dealer picker that shows dealers either as a list or on a map. In list mode, selecting
 * a dealer immediately stores it as the preferred dealer and finishes with RESULT_OK and the
 * dealer under "KEY_PREFERRED_DEALER"; in map mode, selection fills the detail fields and the user
 * confirms with selectCurrentDealer. The dealer list, selectedDealer, mapManager, search and
 * location requests come from DealerInformationViewModel. Phone and website actions are sent as
 * one-shot SingleLiveEvents for the activity to handle, and the vehicle's position is fetched
 * through remoteServiceAPIManager to place a car marker.
 */
package com.melneren.oneapp.ui.dealerInteractions

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.location.Location
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.dealer.Dealer
import com.melneren.oneapp.model.remote.VehicleLocationResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.dealerInteractions.adapters.DealerLocationItemAdapter
import com.melneren.oneapp.util.ToyUtil
import elbenex.commonlib.lifecycle.SingleLiveEvent

class SelectPreferredDealerViewModel(
    private val remoteServiceAPIManager: RemoteServiceAPIManager,
    dealerScheduleAPIManager: DealerScheduleAPIManager,
    applicationData: ApplicationData,
    analyticsLogger: AnalyticsLogger
) : DealerInformationViewModel(dealerScheduleAPIManager, applicationData, analyticsLogger) {

    private val dealerAdapter = DealerLocationItemAdapter(this)

    override fun getDealerAdapter() = dealerAdapter

    /**
     * When no vehicle is selected this returns null, and requestVehicleLocation sends no request.
     */
    override fun getVehicleInfo(): VehicleInfo? = applicationData.selectedVehicle

    val listMode = MutableLiveData<Boolean>()
    val dealerDetailVisible = MutableLiveData<Boolean>()
    val dealerListVisible = MutableLiveData<Boolean>()
    val iconResId = MutableLiveData<Int>()
    val dealerName = MutableLiveData<String>()
    val fullAddress = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val proximityMiles = MutableLiveData<Float>()
    val distanceUnit = MutableLiveData<String>()
    val hasWebsite = MutableLiveData<Boolean>()
    // Visibility of the search field's clear button: shown once a search runs, hidden by a clear.
    val dealerData = MutableLiveData(View.GONE)

    val phoneCallEvent = SingleLiveEvent<String>()
    val websiteEvent = SingleLiveEvent<String>()
    private val locating = MutableLiveData<Boolean>()
    private val locatingDone = MutableLiveData<Boolean>()

    private var locationEnabled = false
    /**
     * Created on the first storeLocation call and then overwritten in place on each later call.
     */
    private var lastLocation: Location? = null

    init {
        // The screen starts in list mode, so the first dealer tap returns a result immediately.
        listMode.value = true
        // drawable resource id of the icon shown while in list mode
        iconResId.value = 2131231347
    }

    /**
     * Any tap on the map clears the current selection and hides the detail panel.
     */
    override fun onMapClicked(lng: LatLng) {
        resetSelection()
    }

    /**
     * Clears any earlier selection before the base class shows the new results.
     */
    override fun showDealers(list: List<Dealer>?) {
        resetSelection()
        super.showDealers(list)
    }

    override fun showPinNumbers(): Boolean {
        return locationEnabled
    }


    /**
     * The base class handles the dealer first, including null; resetSelection relies on this null
     * path, which changes nothing here.
     */
    override fun selectDealer(dealer: Dealer?) {
        super.selectDealer(dealer)
        if (dealer != null) {
            if (listMode.value == true) {
                // In list mode a tap ends the screen right away instead of opening the detail
                // panel.
                returnPreferredDealer(dealer)
            } else {
                dealerDetailVisible.value = true
                dealerListVisible.value = false

                dealerName.value = dealer.dealerName
                proximityMiles.value = dealer.proximityMiles
                distanceUnit.value = dealer.distanceUnit.toString()
                fullAddress.value = dealer.fullAddress

                val formattedPhone = ToyUtil.formatPhoneNumber(dealer.phone)
                phoneNumber.value = formattedPhone

                // True only when the dealer has a non-null first web URL, matching what
                // openWebsite sends.
                hasWebsite.value = dealer.webUrls?.firstOrNull() != null
            }
        }
    }

    /**
     * The request is sent before the flags change; its result arrives later through the callback.
     */
    fun locateVehicle() {
        requestVehicleLocation()
        locating.value = true
        locatingDone.value = false
    }


    /**
     * Uses location to populate the nearest dealers list
     */
    fun showDealerList() {
        resetSelection()
        requestCurrentLocation()
    }

    fun onCurrentLocationClicked() {

        analyticsLogger.logEvent(AnalyticsEvent.PREFFERED_SERVICING_DEALER_CURRENT_LOCATION)
        showDealerList()
    }

    fun toggleListMode() {
        resetSelection()

        // Only toggle if the dealers has been requested and the list is not empty.
        if (listMode.value != false && !dealers.isEmpty()) {
            listMode.value = false
            iconResId.value = 2131231346
        } else {
            listMode.value = true
            iconResId.value = 2131231347
        }
    }

    /**
     * The no-argument finishWithResult is used here, so no dealer is attached when backing out.
     */
    fun handleBack() {
        if (dealerDetailVisible.value == true) {
            resetSelection()
        } else {
            finishWithResult()
        }
    }

    fun callDealer() {
        // Sends nothing when no dealer is selected or the dealer has no phone.
        selectedDealer.value?.phone?.let {
            phoneCallEvent.value = it
        }
    }

    fun selectCurrentDealer() {
        selectedDealer.value?.let {
            returnPreferredDealer(it)
        }
    }

    /**
     * Only the IME search action is consumed (true), even when the view or its text is null; other
     * actions return false so the system handles them.
     */
    fun onSearchAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            view?.text?.let {
                search(it.toString())
                dealerData.value = View.VISIBLE
            }
            return true
        }
        return false
    }

    /**
     * Clearing the search hides the clear button and lists the dealers near the current location
     * again.
     */
    fun onClearClicked() {
        dealerData.value = View.GONE
        showDealerList()
    }

    fun openWebsite() {
        selectedDealer.value?.webUrls?.firstOrNull()?.let {
            websiteEvent.value = it
        }
    }

    private fun returnPreferredDealer(dealer: Dealer) {
        // The dealer is kept in applicationData and also returned to the caller in the result
        // intent.
        applicationData.preferredDealer = dealer
        val intent = Intent()
        intent.putExtra("KEY_PREFERRED_DEALER", dealer)
        finishWithResult(RESULT_OK, intent)
    }

    private fun resetSelection() {
        dealerDetailVisible.value = false
        dealerListVisible.value = true
        selectDealer(null)
    }

    private fun requestVehicleLocation() {
        showLoading()
        getVehicleInfo()?.let {
            remoteServiceAPIManager.sendGetVehicleLocationRequest(it,
                object : BaseCallback<VehicleLocationResponse>() {
                    // With a payload, the position is stored even when mapManager is null; only
                    // the marker and camera steps are skipped.
                    override fun onSuccess(response: VehicleLocationResponse?) {
                        response?.payload?.let {
                            val lng = LatLng(it.latitude, it.longitude)
                            storeLocation(lng)
                            mapManager?.updateCarMarker(true, lng)
                            mapManager?.animateToLatLng(lng)
                        }
                    }

                    // Hides the loading indicator that requestVehicleLocation showed before
                    // sending.
                    override fun onComplete() {
                        hideLoading()
                    }

                    override fun onFailError(code: Int, message: String?) {
                        showError(message)
                    }

                })
        }
    }

    private fun storeLocation(lng: LatLng) {
        if (lastLocation == null) {
            lastLocation = Location("")
        }
        lastLocation?.apply {
            latitude = lng.latitude
            longitude = lng.longitude
        }
    }
}
