/*
 * View model for the find tab. It rebuilds the menu each time the selected vehicle changes, and
 * logs each tap by its analytics name. On request, it fetches the preferred dealer through a
 * callback API and walks dealerState from Idle to Loading to DealerLoaded. resetDealer must be
 * called to return to Idle.
 */
package com.melneren.oneapp.features.find.presentation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.core.presentation.BaseViewModel
import com.melneren.oneapp.features.dealerservice.domain.model.landingpage.PreferredDealerState
import com.melneren.oneapp.features.find.application.DealerLoadState
import com.melneren.oneapp.features.find.application.FindContent
import com.melneren.oneapp.features.find.application.FindContentState
import com.melneren.oneapp.features.find.application.FindMenuItem
import com.melneren.oneapp.features.find.application.FindState
import com.melneren.oneapp.features.find.domain.model.FindMenuId
import com.melneren.oneapp.model.dealer.PreferDealerResponse
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The find tab: its menu for the selected vehicle, and the vehicle's preferred dealer, loaded when
 * the dealers item is tapped so that the dealer's screen opens on it.
 */
class FindViewModel(
    private val context: Context,
    private val applicationData: ApplicationData,
    private val dealerScheduleAPIManager: DealerScheduleAPIManager,
    private val analyticsLogger: AnalyticsLogger,
) : BaseViewModel<FindState, FindEvent>() {

    /**
     * Starts with the content loading and the dealer idle.
     */
    override fun createInitialState() = FindState()

    init {
        viewModelScope.launch {
            // Runs for the life of the view model. Each vehicle emission replaces the whole menu
            // content.
            applicationData.selectedVehicleState.collect { vehicle ->
                mutableState.update {
                    // Every FindMenuId goes into the list, in declaration order. Only
                    // canShowFindItems changes, and it is false when no vehicle is selected.
                    it.copy(contentState = FindContentState.Loaded(FindContent(vehicle != null, FindMenuId.values().map { id -> FindMenuItem(id) })))
                }
            }
        }
    }

    override fun onEvent(event: FindEvent) {
        // Only logs the event. Taps cause no state change here.
        analyticsLogger.logCustomEvent(event.analyticsName)
    }

    fun openDealers() {
        // With no selected vehicle, nothing is requested and dealerState stays where it was.
        val vehicle = applicationData.selectedVehicle ?: return
        mutableState.update { it.copy(dealerState = DealerLoadState.Loading) }
        dealerScheduleAPIManager.sendGetPreferDealerRequest(vehicle.vin, vehicle.region, object : BaseCallback<PreferDealerResponse>() {
            // Takes only the first dealer in the payload. An empty or null payload still counts as
            // Success, with a null dealer.
            override fun onSuccess(data: PreferDealerResponse) = loaded(PreferredDealerState.Success(data.payload?.firstOrNull()))
            // Every failure maps to the same Error, whatever the code or message.
            override fun onFailError(errorCode: Int, errorMsg: String?) = loaded(PreferredDealerState.Error)
        })
    }

    private fun loaded(dealer: PreferredDealerState) = mutableState.update { it.copy(dealerState = DealerLoadState.DealerLoaded(dealer)) }

    /**
     * Returns dealerState to Idle, its starting value.
     */
    fun resetDealer() = mutableState.update { it.copy(dealerState = DealerLoadState.Idle) }

    /** The phone's last known position, when location is allowed; the stations are found around it. */
    fun currentLocation(): Location? =
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).getLastKnownLocation(LocationManager.GPS_PROVIDER)
        else null
}
