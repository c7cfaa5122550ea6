/*
 * Backs the Android Auto dealer screen, in either find-dealer or schedule-maintenance mode,
 * through LiveData flags and one-shot events, and keeps a preferred dealer in selectedDealer2.
 * setupLocation must run first: it initializes the parent, starts a location-driven dealer search
 * and, in schedule mode, requests the preferred dealer. When that request succeeds, the dealer is
 * selected and the list is shown again so showDealers can merge it in. Taps from
 * AASelectedDealerAdapter arrive through the DealerActionListener methods and become navigate,
 * call or schedule events, or a cleared selection.
 */
package com.melneren.oneapp.androidauto.finddealer

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AutoAnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.dealer.Dealer
import com.melneren.oneapp.model.dealer.PreferDealerResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.dealerInteractions.DealerInformationViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent
import elbenex.commonlib.location.BaseLocationProvider

class AAFindDealerViewModel(
    dealerScheduleAPIManager: DealerScheduleAPIManager,
    applicationData: ApplicationData,
    analyticsLogger: AutoAnalyticsLogger,
) : DealerInformationViewModel(dealerScheduleAPIManager, applicationData, analyticsLogger),
    AASelectedDealerAdapter.DealerActionListener {
    /**
     * Dealer list adapter returned to the parent through getDealerAdapter, with this view model as
     * its listener.
     */
    private val dealerLocationAdapter = AADealerLocationItemAdapter(this)
    private val scheduleApi = dealerScheduleAPIManager
    /**
     * Preferred dealer from the server. While it is non-null, the selected-dealer list also offers
     * the Change row. Only selectDealer(null) clears it.
     */
    var selectedDealer2: Dealer? = null

    override fun getDealerAdapter(): AADealerLocationItemAdapter = dealerLocationAdapter

    val selectedDealerAdapter = AASelectedDealerAdapter(this)

    val titleResId = MutableLiveData<Int>()
    val scheduleMode = MutableLiveData<Boolean>()
    val findMode = MutableLiveData<Boolean>()

    val loading2 = MutableLiveData<Boolean>()
    val hasSelectedDealer = MutableLiveData<Boolean>()
    val selectedDealerName = MutableLiveData<String>()
    /**
     * These events hand taps to the screen, so this class never starts navigation, calls or
     * scheduling itself.
     */
    val navigateEvent = SingleLiveEvent<Dealer>()
    val callEvent = SingleLiveEvent<Dealer>()
    val scheduleEvent = SingleLiveEvent<Dealer>()

    /**
     * Give observers a defined starting value before setScheduleMode or the loading callbacks run.
     */
    init {
        scheduleMode.value = false
        findMode.value = false
        loading2.value = false
    }

    private val pinNumbersEnabled = true

    override fun showPinNumbers(): Boolean {
        return pinNumbersEnabled
    }

    override fun onMapClicked(latLng: LatLng) {

    }

    override fun onNavigateToDealer(dealer: Dealer) {
        navigateEvent.value = dealer
    }

    override fun onCallDealer(dealer: Dealer) {
        callEvent.value = dealer
    }

    override fun onScheduleMaintenance(dealer: Dealer) {
        analyticsLogger.logEvent(AnalyticsEvent.ALERTS_SCHEDULE_MAINTENACE_CONTINUE)
        scheduleEvent.value = dealer
    }

    /**
     * Ignores which dealer was passed. The selection is dropped, and selectDealer(null) also
     * clears the preferred dealer.
     */
    override fun onChangeDealer(dealer: Dealer) {
        selectDealer(null)
    }

    /**
     * Makes sure the preferred dealer is always in the shown list. Example: the list is [A, B] and
     * the preferred dealer is C, so the result is [A, B, C]. If the preferred dealer shares B's
     * dealerCode, nothing is added. A null list becomes an empty list, plus the preferred dealer
     * if there is one.
     */
    override fun showDealers(dealers: List<Dealer>?) {

        val mutableDealers = dealers?.toMutableList() ?: mutableListOf()

        selectedDealer2?.let { preferredDealer ->
            val match = mutableDealers.firstOrNull { dealer ->
                dealer.dealerCode == preferredDealer.dealerCode
            }
            if (match == null) {
                mutableDealers.add(preferredDealer)
            } else {
                // Take the list's own instance, so selectedDealer2 and the displayed list hold the
                // same object.
                selectedDealer2 = match
            }
        }

        super.showDealers(mutableDealers)
    }

    /**
     * Does nothing when there is no default vehicle. Otherwise it asks for the preferred dealer by
     * VIN and region.
     */
    private fun loadPreferredDealer() {
        // Load preferred dealer
        getVehicleInfo()?.let { vehicle ->
            scheduleApi.sendGetPreferDealerRequest(
                vehicle.vin,
                vehicle.region,
                object : BaseCallback<PreferDealerResponse>() {
                    override fun onSuccess(response: PreferDealerResponse) {
                        // Only the first payload entry is used. An empty payload leaves the
                        // selection unchanged.
                        response.payload.firstOrNull()?.let { dealer ->
                            selectedDealer2 = dealer
                            selectDealer2(selectedDealer2)

                            // Re-show the dealers so that the preferred dealer can be inserted
                            showDealers(dealers)
                        }
                    }

                    override fun onFailError(code: Int, message: String?) {

                    }
                })
        }
    }

    override fun getVehicleInfo(): VehicleInfo? = applicationData.getDefaultVehicle()

    fun setupLocation(
        context: Context,
        userLocationProvider: BaseLocationProvider,
        schedule: Boolean
    ) {

        // The parent must be initialized before mUserLocationProvider is used below.
        super.initialize(context, userLocationProvider, null, null)

        // The nearby search starts from the location callback and not directly here.
        this.mUserLocationProvider.addPendingCallback(object :
            BaseLocationProvider.OnLocationChangedListener {
            @SuppressLint("MissingPermission")
            override fun onLocationChanged(location: Location) {
                searchNearLocation(location, 1000.0, true)
            }
        })

        // Only schedule mode fetches a preferred dealer. Find mode just sets its title.
        if(schedule) {
            titleResId.value = R.string.aa_menu_schedule_maintenance
            loadPreferredDealer()
        } else {
            titleResId.value = R.string.aa_menu_find_dealer
        }
    }

    override fun showLoading() {
        loading2.value = true
    }

    override fun hideLoading() {
        loading2.value = false
    }

    /**
     * After the parent's selection, a null dealer also clears the preferred dealer and sets
     * hasSelectedDealer to false. For a non-null dealer, the action list gets the Change row only
     * while a preferred dealer is set. Example: selecting a plain list dealer with no preference
     * gives 3 rows.
     */
    override fun selectDealer(dealer: Dealer?) {
        super.selectDealer(dealer)

        if(dealer == null){
            selectedDealer2 = null
        }

        selectedDealerName.value = dealer?.dealerName
        hasSelectedDealer.value = dealer != null

        dealer?.let {
            selectedDealerAdapter.showDealer(dealer, hasPref = selectedDealer2 != null)
        }
    }

    /**
     * Calls selectDealer and then re-shows the actions with hasPref forced to true. The Change row
     * therefore appears even if selectedDealer2 is null.
     */
    fun selectDealer2(dealer: Dealer?) {
        selectDealer(dealer)

        dealer?.let {
            selectedDealerAdapter.showDealer(dealer, hasPref = true)
        }
    }

    fun clearSelectedDealer() {
        selectDealer(null)
    }

    /**
     * findMode and scheduleMode are always opposite. noResults is set to match schedule.
     */
    fun setScheduleMode(schedule: Boolean) {
        findMode.value = !schedule
        scheduleMode.value = schedule
        noResults.value = schedule
    }
}
