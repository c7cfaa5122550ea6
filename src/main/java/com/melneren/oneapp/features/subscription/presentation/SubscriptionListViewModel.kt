/*
 * Keeps the selected vehicle's subscription state in a shared data source and logs analytics for
 * the subscription list. The init block starts two long-running coroutines: one follows the
 * selected-vehicle flow, and one reacts to fetch-data events. Both feed loadSubscription, which
 * resets the shared state to Idle and then pushes each state the use case emits. lastVin, the VIN
 * of the last load, is shared by every caller. closeSubscriptionSnippet saves a per-VIN closed
 * time and flag, then starts a refresh, and the tracking methods map UI actions to analytics
 * events.
 */
package com.melneren.oneapp.features.subscription.presentation

import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.dashboard.dashboard.domain.FetchData
import com.melneren.oneapp.features.subscription.application.SubscriptionState
import com.melneren.oneapp.features.subscription.application.SubscriptionUseCase
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2
import com.melneren.oneapp.model.subscriptionV2.isActive
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.analytics.AnalyticsLogger
import shareddata.SharedDataSource
import app.res.dispatchers.DispatcherProvider
import app.sdk.logging.AppLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class SubscriptionListViewModel(val applicationData: ApplicationData,
                                private val analyticsLogger: AnalyticsLogger,
                                private val useCase: SubscriptionUseCase,
                                private val dispatcherProvider: DispatcherProvider,
                                val sharedDataSource: SharedDataSource,
                                private val oneAppPreferenceModel: OneAppPreferenceModel
                                ) : BaseViewModel() {

    private var lastVin: String? = null
    private val logTag = "SubscriptionListViewModel"
    private val mutableState = MutableStateFlow<SubscriptionState>(SubscriptionState.Idle)
    private val subscriptionState: StateFlow<SubscriptionState> = mutableState

    init {
        viewModelScope.launch(dispatcherProvider.io) {
            // collectLatest cancels a load still in progress when a new vehicle is emitted; unlike
            // the event path, this path does not check isConnectedVehicle.
            applicationData.selectedVehicleState.collectLatest {
                it?.let { vehicle -> loadSubscription(vehicle) }
            }
        }
        fetchData()
    }

    private fun fetchData() {
        viewModelScope.launch {
            // Plain collect suspends on each event, so a SUBSCRIPTION event waits until the
            // previous load has finished collecting.
            sharedDataSource.fetchDataEvents().collect { fetchData ->
                when (fetchData) {
                    FetchData.SUBSCRIPTION -> {
                        applicationData.getSelectedVehicle()?.let { vehicleInfo ->
                            if (vehicleInfo.isConnectedVehicle()) {
                                loadSubscription(vehicleInfo)
                            } else {
                                AppLogger.log(logTag, "Selected Vehicle is NonConnectedVehicle, Skip Calling Subscription API.")
                            }
                        }?: AppLogger.log(logTag, "Selected Vehicle is Null, Skip Calling Subscription API.")
                    }
                    else -> Unit
                }

            }
        }
    }

    private suspend fun loadSubscription(vehicleInfo: VehicleInfo) {
        // Skip when the shared state is already Idle or this VIN was the last one loaded
        val existingState = sharedDataSource.subscriptionState().value
        if (existingState == SubscriptionState.Idle || lastVin == vehicleInfo.vin) return
        // lastVin is set before the fetch, so a second call for the same VIN returns early even if
        // this fetch fails or is cancelled.
        lastVin = vehicleInfo.vin
        // Clears the previous state in the shared source before the new fetch emits anything.
        sharedDataSource.updateSubscriptionState(SubscriptionState.Idle)
        // flowOn moves only the use-case work onto the default dispatcher; updateSubscriptionState
        // still runs in the caller's context, which is io from init or the viewModelScope default
        // from fetchData.
        useCase.fetchSubscriptions(vehicleInfo)
            .flowOn(dispatcherProvider.default())
            .collect {
                sharedDataSource.updateSubscriptionState(it)
            }
    }

    private fun triggerRefresh() {
        // Each call starts another collector on the selected-vehicle flow, and it runs until
        // viewModelScope is cancelled.
        viewModelScope.launch(dispatcherProvider.io) {
            applicationData.selectedVehicleState.collectLatest { vehicle ->
                vehicle?.let {
                    if (vehicle.isConnectedVehicle()) {
                        loadSubscription(vehicle)
                    } else {
                        AppLogger.log(logTag, "Selected Vehicle is NonConnectedVehicle, Skip Calling Subscription API.")
                    }
                }
            }
        }
    }

    fun closeSubscriptionSnippet() {
        // The time is taken before launching, on the calling thread; Locale.US keeps the digits in
        // ASCII whatever the device locale.
        val currentDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        viewModelScope.launch(dispatcherProvider.io) {
            // With no selected vehicle or no VIN, nothing is stored and no refresh starts.
            applicationData.selectedVehicle?.vin?.let { vin ->
                oneAppPreferenceModel.setSubscriptionSnippetClosedTime(currentDate, vin)
                oneAppPreferenceModel.markSubscriptionSnippetClosed(vin)
                // The refresh runs only after both preference writes for this VIN.
                triggerRefresh()
            }
        }
    }

    /**
     * Each single space becomes an underscore, so "Remote Connect" gives
     * "subscription_remote_connect_tile"; lowercasing uses the device locale.
     */
    fun buildTileKey(productName: String) = "subscription_${productName.replace(" ", "_").lowercase(Locale.getDefault())}_tile"

    /* Analytics Logging */
    fun trackServiceAction(isAddService: Boolean) {
        if(isAddService) {
            analyticsLogger.logEvent(AnalyticsEvent.MANAGE_SUBSCRIPTION_SERVICE_LIST_ADD_SERVICE_CLICKED)
        } else {
            analyticsLogger.logEvent(AnalyticsEvent.MANAGE_SUBSCRIPTION_SERVICE_LIST_ENABLE_ALL_TRIAL_CLICKED)
        }
    }

    fun trackDashboardCard(event: String) {
        analyticsLogger.logEvent(AnalyticsEvent.DASHBOARD_CARD.eventName, event)
    }

    fun trackServiceClick(serviceDetail: SubscriptionV2?) {
        // The match is case-sensitive, so "Remote" does not count; this event is logged in
        // addition to any event from the when below.
        if (serviceDetail?.displayProductName?.contains("remote") == true) {
            analyticsLogger.logEvent(AnalyticsEvent.REMOTE_CONNECT)
        }

        serviceDetail?.let {
            // The first matching branch wins: any paid service logs the paid event whether active
            // or not, trial services split on isActive, and any other type logs nothing.
            when {
                !it.isActive() && it.type.equals("trial", ignoreCase = true) -> {
                    analyticsLogger.logEvent(AnalyticsEvent.MANAGE_SUBSCRIPTION_SERVICE_LIST_TRIAL_AVAILABLE_CLICKED)
                }
                it.type.equals("paid", ignoreCase = true) -> {
                    analyticsLogger.logEvent(AnalyticsEvent.MANAGE_SUBSCRIPTION_SERVICE_LIST_PAID_SERVICE_CLICKED)
                }
                it.isActive() && it.type.equals("trial", ignoreCase = true) -> {
                    analyticsLogger.logEvent(AnalyticsEvent.MANAGE_SUBSCRIPTION_SERVICE_LIST_TRIAL_ENABLED_SERVICE_CLICKED)
                }
            }
        }
    }
}
