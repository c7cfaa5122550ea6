package com.melneren.oneapp.ui.garage

import com.melneren.oneapp.model.subscription.SubscriptionPrices
import com.melneren.oneapp.model.subscription.SubscriptionUIItem

/**
 * State used to update the services screen.
 * It can be one of the following:
 *  - Idle
 *  - Loading
 *  - Updated list of services and their prices
 */
sealed class ServicesUpdateState {
    /**
     * Idle and Loading carry no data, so a single shared instance of each is enough.
     */
    object Idle : ServicesUpdateState()
    object Loading : ServicesUpdateState()
    /**
     * Being a data class, two updates with equal lists and prices compare equal.
     */
    data class UpdateServices(
        val list: ArrayList<SubscriptionUIItem>?,
        val prices: ArrayList<SubscriptionPrices>?
    ) : ServicesUpdateState()
}
