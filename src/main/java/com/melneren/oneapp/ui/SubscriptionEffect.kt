package com.melneren.oneapp.ui

import com.melneren.oneapp.model.subscription.SubscriptionPrices
import com.melneren.oneapp.model.subscription.SubscriptionUIItem

sealed class SubscriptionEffect {
    /**
     * Data class to display available subscriptions.
     */
    data class ShowSubscriptionItems(val list: ArrayList<SubscriptionUIItem>) : SubscriptionEffect()

    /**
     * These states carry no data, so each is a single object and equality is identity.
     */
    object ShowEmptyState : SubscriptionEffect()

    object ShowInitialState : SubscriptionEffect()

    /**
     * Data class to display available PAID subscriptions.
     */
    data class NoTrailSubscriptionsOnlyPaidSubscriptions(val subscriptionPrices: ArrayList<SubscriptionPrices>) : SubscriptionEffect()
}
