package com.melneren.oneapp.features.subscription.application

import com.melneren.oneapp.model.subscriptionV2.VehicleSubscriptionPayload

/**
 * The selected vehicle's subscriptions as the subscription list loads them into the shared data:
 * not loaded yet, [Idle] while a load runs, the vehicle's subscriptions, or the load failed.
 */
sealed class SubscriptionState {
    object Loading : SubscriptionState()
    object Idle : SubscriptionState()
    data class Success(val payload: VehicleSubscriptionPayload) : SubscriptionState()
    object Error : SubscriptionState()
}
