/*
 * The list rows, plus a flag telling whether every trial service is active.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.model

data class SubscriptionUIModel(
    val items: List<SubscriptionListItemUIModel>,
    val isAllTrialServicesActive: Boolean
)
