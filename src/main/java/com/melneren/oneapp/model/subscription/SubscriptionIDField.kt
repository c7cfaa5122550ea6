package com.melneren.oneapp.model.subscription

import com.google.gson.annotations.SerializedName

/**
 * The ids of the subscriptions a cancel request names.
 */
class SubscriptionIDField {
    @SerializedName("subscriptionIds")
    var subscriptionIds: List<String>? = null
}
