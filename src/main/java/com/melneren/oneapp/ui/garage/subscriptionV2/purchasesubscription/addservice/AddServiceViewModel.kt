/*
 * Exposes the subscriptions passed in its arguments as LiveData and, on a tap, picks the next
 * screen. WIFI-CONNECT product lines lead to a Wi-Fi Connect detail event. Every other product
 * line leads to a purchase detail event that carries the access token, the alerts and the names of
 * all offered subscriptions. Events are posted to a SingleLiveEvent that the fragment observes.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription
import com.melneren.oneapp.ui.BaseViewModel

import elbenex.commonlib.lifecycle.SingleLiveEvent

class AddServiceViewModel( private val args: AddServiceFragmentArgs) : BaseViewModel() {

    private val _events = SingleLiveEvent<NavigationEvent>()
    val events: LiveData<NavigationEvent> get() = _events

    private val _availableSubscriptions = MutableLiveData<List<AvailableSubscription>>()
    val availableSubscriptions: LiveData<List<AvailableSubscription>> get() = _availableSubscriptions

    init {
        // Set once at construction, so an observer receives the list as soon as it subscribes.
        _availableSubscriptions.value = args.availableSubscription.toList()
    }

    fun onServiceItemClick(subscription: AvailableSubscription) {
        // The comparison is case-sensitive, so any other value, including a different letter case,
        // takes the purchase branch.
        if (subscription.productLine.equals("WIFI-CONNECT")) {
            _events.value = NavigationEvent.NavigateToManageWiFiConnectSubscriptionDetailScreen(subscription)
        } else {
            _events.value = NavigationEvent.NavigateToPurchaseSubscriptionDetailScreen(
                subscription = subscription,
                accessToken = args.accessToken,
                allAvailableSubscriptionNames = args.availableSubscription.toList().joinToString { it.displayProductName },
                alerts = args.alerts
            )
        }
    }

    /**
     * Sealed so the fragment's when over these two cases stays exhaustive.
     */
    sealed class NavigationEvent {
        data class NavigateToManageWiFiConnectSubscriptionDetailScreen(val subscription: AvailableSubscription) : NavigationEvent()
        data class NavigateToPurchaseSubscriptionDetailScreen(
            val subscription: AvailableSubscription,
            val accessToken: String?,
            val allAvailableSubscriptionNames: String?,
            val alerts: Array<VehicleSubscriptionAlert>?
        ) : NavigationEvent()
    }
}
