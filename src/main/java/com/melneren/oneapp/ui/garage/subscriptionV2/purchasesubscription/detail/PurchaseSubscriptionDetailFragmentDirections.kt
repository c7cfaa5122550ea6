/*
 * Builds the navigation action from the subscription detail screen to the plan selection screen.
 * toSelectSubscriptionForPurchase wraps the four values in a private NavDirections object. Its
 * actionId names the navigation action, and its arguments property packs the values into a new
 * Bundle each time it is read, under the keys that
 * PurchaseSubscriptionDetailFragmentArgs.fromBundle reads.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription
import java.io.Serializable

class PurchaseSubscriptionDetailFragmentDirections private constructor() {
    private data class ActionPurchaseSubscriptionDetailFragmentToSelectSubscriptionForPurchaseFragment(
        val subscription: AvailableSubscription,
        val accessToken: String?,
        val allAvailableSubscriptionNames: String?,
        val alerts: Array<VehicleSubscriptionAlert>?
    ) : NavDirections {
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a type that implements both is stored as
            // a Parcelable. A type that implements neither throws UnsupportedOperationException
            // when arguments is read, not when the object is built.
            if (Parcelable::class.java.isAssignableFrom(AvailableSubscription::class.java)) {
                result.putParcelable("subscription", this.subscription as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AvailableSubscription::class.java)) {
                result.putSerializable("subscription", this.subscription as Serializable)
            } else {
                throw UnsupportedOperationException(AvailableSubscription::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("accessToken", this.accessToken)
            result.putString("allAvailableSubscriptionNames", this.allAvailableSubscriptionNames)
            // Null strings and a null alerts array are stored as null entries, so each key still
            // exists for readers that require it.
            result.putParcelableArray("alerts", this.alerts)
            return result
        }

        override val actionId: Int get() = R.id.action_purchaseSubscriptionDetailFragment_to_selectSubscriptionForPurchaseFragment
    }

    companion object {
        fun toSelectSubscriptionForPurchase(
            subscription: AvailableSubscription,
            accessToken: String?,
            allAvailableSubscriptionNames: String?,
            alerts: Array<VehicleSubscriptionAlert>?
        ): NavDirections =
                ActionPurchaseSubscriptionDetailFragmentToSelectSubscriptionForPurchaseFragment(subscription, accessToken, allAvailableSubscriptionNames, alerts)
    }
}
