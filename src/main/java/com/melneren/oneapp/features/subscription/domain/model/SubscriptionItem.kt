package com.melneren.oneapp.features.subscription.domain.model

import com.melneren.oneapp.model.subscriptionV2.BundleComponent

/** A row of the subscription list: a bundle of services, flagged when it needs the owner's attention. */
sealed class SubscriptionItem {
    data class Bundle(val components: List<BundleComponent>, val isWarning: Boolean) : SubscriptionItem()
}
