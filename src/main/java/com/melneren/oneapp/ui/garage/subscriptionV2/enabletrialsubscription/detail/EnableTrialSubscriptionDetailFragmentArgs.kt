/*
 * Turns the navigation argument Bundle into a typed object for the detail screen. fromBundle
 * checks the keys in a fixed order: selectedSubscription, trialSubscriptions, alerts and then
 * accessToken. It throws IllegalArgumentException at the first required key that is absent, or at
 * a non-null argument whose value is null. The key strings must match those the sending side puts
 * into the Bundle.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2
import java.io.Serializable

data class EnableTrialSubscriptionDetailFragmentArgs(
    val selectedSubscription: SubscriptionV2,
    val trialSubscriptions: Array<SubscriptionV2>,
    val alerts: Array<VehicleSubscriptionAlert>?,
    val accessToken: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnableTrialSubscriptionDetailFragmentArgs {
            // The Bundle needs the app's class loader so that it can rebuild the app's Parcelable
            // classes when values are read.
            bundle.classLoader = EnableTrialSubscriptionDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("selectedSubscription")) {
                throw IllegalArgumentException("Required argument \"selectedSubscription\" is missing and does not have an android:defaultValue")
            } else {
                val selectedSubscription: SubscriptionV2
                // This is a runtime check that SubscriptionV2 can be stored in a Bundle. If it is
                // neither Parcelable nor Serializable, the code throws
                // UnsupportedOperationException before reading anything.
                if (!Parcelable::class.java.isAssignableFrom(SubscriptionV2::class.java) && !Serializable::class.java.isAssignableFrom(SubscriptionV2::class.java)) {
                    throw UnsupportedOperationException(SubscriptionV2::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // If the key is present but holds null, the code throws. A value of another
                    // type fails the cast with ClassCastException.
                    selectedSubscription = bundle.get("selectedSubscription") as SubscriptionV2? ?:
                        throw IllegalArgumentException("Argument \"selectedSubscription\" is marked as non-null but was passed a null value.")
                    if (!bundle.containsKey("trialSubscriptions")) {
                        throw IllegalArgumentException("Required argument \"trialSubscriptions\" is missing and does not have an android:defaultValue")
                    } else {
                        // Each array element is cast to SubscriptionV2. A missing array or a null
                        // array both end in an exception, so an empty array is the smallest value
                        // accepted.
                        val trialSubscriptions = bundle.getParcelableArray("trialSubscriptions")?.map { it as SubscriptionV2 }?.toTypedArray()
                        if (trialSubscriptions == null) {
                            throw IllegalArgumentException("Argument \"trialSubscriptions\" is marked as non-null but was passed a null value.")
                        } else if (!bundle.containsKey("alerts")) {
                            throw IllegalArgumentException("Required argument \"alerts\" is missing and does not have an android:defaultValue")
                        } else {
                            // The alerts and accessToken keys must exist, but their values may be
                            // null. A null alerts array stays null, and getString returns null for
                            // a stored null token.
                            return EnableTrialSubscriptionDetailFragmentArgs(selectedSubscription, trialSubscriptions, bundle.getParcelableArray("alerts")?.map { it as VehicleSubscriptionAlert }?.toTypedArray(), if (bundle.containsKey("accessToken")) bundle.getString("accessToken") else throw IllegalArgumentException("Required argument \"accessToken\" is missing and does not have an android:defaultValue"))
                        }
                    }
                }
            }
        }
    }
}
