/*
 * Holds one vehicle's subscriptions, split into available, trial and paid lists, along with an
 * optional access token and optional alerts.
 */
package com.melneren.oneapp.model.subscriptionV2

import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert

data class VehicleSubscriptionPayload(
    val availableSubscriptions: List<AvailableSubscription>,
    val trialSubscriptions: List<SubscriptionV2>,
    val paidSubscriptions: List<SubscriptionV2>,
    val accessToken: String?,
    val alerts: List<VehicleSubscriptionAlert>?
) {


}
