/*
 * Holds the inputs a caller gives WebPaymentContract, which copies them into the extras
 * WebPaymentActivity reads in onCreate.
 */
package com.melneren.oneapp.ui.garage.activity

import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager

data class WebPaymentArguments(
    val type: SubscriptionAPIManager.WebPaymentType,
    val hasPaymentMethods: Boolean,
    val accountId: String? = null
)
