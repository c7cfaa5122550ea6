/*
 * Loads the vehicle's subscriptions once, when the view model is built, keeps the raw response and
 * publishes a mapped UI model through uiState. Taps on list items and the add-service request then
 * read that stored response to choose one of six navigation events, each carrying the selected
 * subscription or the payload lists the next screen needs. Navigation goes out through a
 * SingleLiveEvent, while screen state uses plain LiveData. Every click handler returns without
 * emitting anything until a successful load has stored the response, so taps made before loading
 * finishes, or after a failure, are ignored.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2
import com.melneren.oneapp.model.subscriptionV2.VehicleSubscriptionResponse
import com.melneren.oneapp.model.subscriptionV2.isActive
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.repository.SubscriptionV2Repository
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.model.SubscriptionListItemUIModel.Service
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.model.SubscriptionUIModel
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.mapper.SubscriptionListUIMapper
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

class SubscriptionListViewModel(
    private val vehicle: VehicleInfo,
    private val subscriptionV2Repository: SubscriptionV2Repository,
    private val mapper: SubscriptionListUIMapper
) : BaseViewModel() {

    /**
     * Destinations the list screen can open. The fields are copied from the stored response at
     * click time, so they reflect the last successful load.
     */
    sealed class NavigationEvent {
        data class NavigateToManagePaidSubscriptionDetailScreen(
            val selectedSubscription: SubscriptionV2,
            val trialSubscriptions: List<SubscriptionV2>,
            val paidSubscriptions: List<SubscriptionV2>
        ) : NavigationEvent()

        data class NavigateToManageWiFiConnectSubscriptionDetailScreen(
            val selectedSubscription: SubscriptionV2
        ) : NavigationEvent()

        data class NavigateToEnableTrialSubscriptionDetailScreen(
            val selectedSubscription: SubscriptionV2,
            val trialSubscriptions: List<SubscriptionV2>,
            val accessToken: String?,
            val alerts: List<VehicleSubscriptionAlert>?
        ) : NavigationEvent()

        /**
         * allAvailableSubscriptionNames is an empty string unless the payload has at least one
         * alert.
         */
        data class NavigateToCancelTrialSubscriptionDetailScreen(
            val selectedSubscription: SubscriptionV2,
            val trialSubscriptions: List<SubscriptionV2>,
            val paidSubscriptions: List<SubscriptionV2>,
            val availableSubscription: AvailableSubscription?,
            val allAvailableSubscriptionNames: String,
            val accessToken: String?,
            val alerts: List<VehicleSubscriptionAlert>?
        ) : NavigationEvent()

        data class NavigateToAddServiceScreen(
            val availableSubscription: List<AvailableSubscription>,
            val accessToken: String?,
            val alerts: List<VehicleSubscriptionAlert>?
        ) : NavigationEvent()

        data class NavigateToEnableAlTrialScreen(
            val trialSubscriptions: List<SubscriptionV2>,
            val accessToken: String?,
            val alerts: List<VehicleSubscriptionAlert>?
        ) : NavigationEvent()
    }

    /**
     * Private so that only this class can emit navigation.
     */
    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvents

    private val _uiState = MutableLiveData<SubscriptionUIModel>()
    val uiState: LiveData<SubscriptionUIModel> = _uiState

    /**
     * The fetch starts as soon as the view model is constructed, so the injected vehicle must
     * already be complete.
     */
    init {
        getSubscriptionServices()
    }

    private fun getSubscriptionServices() {
        viewModelScope.launch {
            showLoading()
            // The repository is keyed on these six vehicle fields.
            val response = subscriptionV2Repository.getVehicleSubscriptions(
                vehicle.vin,
                vehicle.brand,
                vehicle.region,
                vehicle.generation,
                vehicle.asiCode,
                vehicle.hwType
            )
            when (response) {
                is Resource.Success -> {
                    val result = response.data
                    // A Success with null data leaves both uiState and the stored response
                    // untouched, so the screen stays empty and clicks stay ignored.
                    if (result != null) {
                        // Stored before uiState is set, so an observer that reacts to the new
                        // state at once finds the response already available to the click
                        // handlers.
                        subscriptionResponse = result
                        _uiState.value = mapper.map(result.payload)
                    }
                }
                is Resource.Failure -> {
                    showErrorResource(R.string.generic_error)
                }
                is Resource.Loading -> {}
            }
            // Runs after every branch, including Failure, so the loading indicator is always
            // cleared once the call returns.
            hideLoading()
        }
    }

    /**
     * Null until a Success with non-null data. Every click handler treats null as "do nothing".
     */
    private var subscriptionResponse: VehicleSubscriptionResponse? = null
    private fun onTrialSubscriptionClicked(service: Service.TrialService) {
        val response = subscriptionResponse ?: return
        // An active trial leads to a manage or cancel screen, and an inactive one leads to the
        // enable screen.
        if (service.subscription.isActive()) {
            // WIFI-CONNECT is matched by exact string and gets its own screen, the same check the
            // paid handler makes.
            if (service.subscription.productLine == "WIFI-CONNECT") {
                _navigationEvents.value =
                    NavigationEvent.NavigateToManageWiFiConnectSubscriptionDetailScreen(service.subscription)
            } else {

                // find returns the first entry with the same product line, or null when none
                // matches.
                val availableSubscription =
                    response.payload.availableSubscriptions.find { it.productLine == service.subscription.productLine }
                // External products are left out of the trial list handed to the cancel screen.
                val nonExternalTrialSubscription =
                    response.payload.trialSubscriptions.filter { !it.externalProduct }
                val alerts = response.payload.alerts
                _navigationEvents.value =
                    NavigationEvent.NavigateToCancelTrialSubscriptionDetailScreen(
                        service.subscription,
                        nonExternalTrialSubscription,
                        response.payload.paidSubscriptions,
                        availableSubscription,
                        // Names of all available subscriptions are only passed along when there are alerts
                        allAvailableSubscriptionNames = if (alerts.isNullOrEmpty()) "" else {
                            // Uses the default ", " separator, so available names "A" and "B"
                            // become "A, B".
                            response.payload.availableSubscriptions.joinToString {
                                it.displayProductName
                            }
                        },
                        accessToken = response.payload.accessToken,
                        alerts = alerts
                    )
            }
        } else {
            val trialSubscriptions = response.payload.trialSubscriptions
            // Only inactive trials are passed on, which includes the tapped one because it is
            // inactive here. External trials are not filtered out in this path.
            val filteredTrialSubscriptions = trialSubscriptions.filterNot { it.isActive() }
            _navigationEvents.value = NavigationEvent.NavigateToEnableTrialSubscriptionDetailScreen(
                service.subscription,
                filteredTrialSubscriptions,
                response.payload.accessToken,
                response.payload.alerts
            )
        }
    }

    private fun onPaidSubscriptionClicked(service: Service.MyPaidService) {
        val response = subscriptionResponse ?: return
        if (service.subscription.productLine == "WIFI-CONNECT") {
            _navigationEvents.value =
                NavigationEvent.NavigateToManageWiFiConnectSubscriptionDetailScreen(service.subscription)
        } else {
            // Unlike the trial path, the full trial list is passed here, with external and active
            // entries included.
            _navigationEvents.value = NavigationEvent.NavigateToManagePaidSubscriptionDetailScreen(
                service.subscription,
                response.payload.trialSubscriptions,
                response.payload.paidSubscriptions
            )
        }
    }

    /**
     * Chooses between adding a new service and first enabling the remaining trials.
     */
    fun onServiceSelectionRequested() {
        val response = subscriptionResponse ?: return
        val subscriptions = response.payload.trialSubscriptions
        val subscriptionsWithoutExternal =
            subscriptions.filter { !it.externalProduct }
        // all() is true on an empty list, so a payload whose trials are all external, or that has
        // none, goes straight to the add-service screen.
        val allSubscriptionsEnabled =
            subscriptionsWithoutExternal.all { subscription -> subscription.isActive() }
        if (allSubscriptionsEnabled) {
            _navigationEvents.value = NavigationEvent.NavigateToAddServiceScreen(
                response.payload.availableSubscriptions,
                response.payload.accessToken,
                response.payload.alerts
            )
        } else {
            // Passes the unfiltered trial list, including external and already active entries.
            _navigationEvents.value =
                NavigationEvent.NavigateToEnableAlTrialScreen(
                    subscriptions,
                    response.payload.accessToken,
                    response.payload.alerts
                )
        }
    }

    /**
     * Only trial and paid items lead anywhere. Any other Service subtype falls into the empty else
     * branch and is ignored.
     */
    fun onServiceClicked(service: Service) {
        when (service) {
            is Service.TrialService -> {
                onTrialSubscriptionClicked(service)
            }
            is Service.MyPaidService -> {
                onPaidSubscriptionClicked(service)
            }
            else -> {}
        }
    }
}
