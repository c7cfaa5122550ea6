/*
 * Rebuilds the detail screen's three required arguments from a navigation Bundle. Each key must be
 * present and non-null, or an IllegalArgumentException names the argument. The single subscription
 * is read with the generic getter. The two lists are read as Parcelable arrays and then cast one
 * element at a time.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2
import java.io.Serializable

/**
 * The generated equals and hashCode compare the two arrays by reference, not by content, so two
 * instances holding equal elements in separate arrays are not equal.
 */
data class PaidSubscriptionDetailFragmentArgs(
    val selectedSubscription: SubscriptionV2,
    val trialSubscriptions: Array<SubscriptionV2>,
    val paidSubscriptions: Array<SubscriptionV2>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaidSubscriptionDetailFragmentArgs {
            // A Bundle needs a class loader that can see the app's classes before it can unmarshal
            // custom Parcelable or Serializable values.
            bundle.classLoader = PaidSubscriptionDetailFragmentArgs::class.java.classLoader
            return PaidSubscriptionDetailFragmentArgs(
                selectedSubscription = if (bundle.containsKey("selectedSubscription")) {
                    // This runtime type check comes before the read, so an unsupported
                    // SubscriptionV2 type fails with UnsupportedOperationException even when the
                    // key is present.
                    if (Parcelable::class.java.isAssignableFrom(SubscriptionV2::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubscriptionV2::class.java)
                    ) {
                        // A stored null fails the nullable cast's elvis and throws
                        // IllegalArgumentException. A stored value of another class throws
                        // ClassCastException.
                        bundle.get("selectedSubscription") as SubscriptionV2?
                            ?: throw IllegalArgumentException("Argument \"selectedSubscription\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(
                            SubscriptionV2::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"selectedSubscription\" is missing and does not have an android:defaultValue")
                },
                trialSubscriptions = if (bundle.containsKey("trialSubscriptions")) {
                    // getParcelableArray returns an Array of Parcelable, so each element is cast
                    // to SubscriptionV2. A foreign element throws ClassCastException, and an empty
                    // array yields an empty result.
                    @Suppress("DEPRECATION")
                    (bundle.getParcelableArray("trialSubscriptions")?.map { it as SubscriptionV2 }?.toTypedArray()
                        ?: throw IllegalArgumentException("Argument \"trialSubscriptions\" is marked as non-null but was passed a null value."))
                } else {
                    throw IllegalArgumentException("Required argument \"trialSubscriptions\" is missing and does not have an android:defaultValue")
                },
                paidSubscriptions = if (bundle.containsKey("paidSubscriptions")) {
                    // Follows the same rules as trialSubscriptions: the key must be present, the
                    // array must be non-null, and every element must be a SubscriptionV2.
                    @Suppress("DEPRECATION")
                    (bundle.getParcelableArray("paidSubscriptions")?.map { it as SubscriptionV2 }?.toTypedArray()
                        ?: throw IllegalArgumentException("Argument \"paidSubscriptions\" is marked as non-null but was passed a null value."))
                } else {
                    throw IllegalArgumentException("Required argument \"paidSubscriptions\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
