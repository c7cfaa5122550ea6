/*
 * Holds the three navigation arguments of the CY17 cancel screen: one selected subscription plus
 * the trial and paid lists. fromBundle rebuilds the object from a Bundle. It checks each key in
 * turn and throws IllegalArgumentException at the first one that is missing or null, so a
 * half-filled object is never built. hashCode and toString work from the arrays' contents rather
 * than their identity.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2

import java.io.Serializable

class CancelPaidSubscriptionForCY17FragmentArgs(

    val selectedSubscription: SubscriptionV2,
    val trialSubscriptions: Array<SubscriptionV2>,
    val paidSubscriptions: Array<SubscriptionV2>
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelPaidSubscriptionForCY17FragmentArgs) return false
        if (this.selectedSubscription != other.selectedSubscription) return false
        if (this.trialSubscriptions != other.trialSubscriptions) return false
        if (this.paidSubscriptions != other.paidSubscriptions) return false
        return true
    }

    override fun hashCode(): Int {
        var result = selectedSubscription.hashCode()
        // Arrays.hashCode hashes the elements, so arrays with equal items hash alike. Fields are
        // combined with the usual multiplier, 31. For example, hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        result = 31 * result + java.util.Arrays.hashCode(trialSubscriptions)
        result = 31 * result + java.util.Arrays.hashCode(paidSubscriptions)
        return result
    }

    override fun toString(): String {
        // contentToString prints the elements, as in [a, b], rather than the array's identity.
        return "CancelPaidSubscriptionForCY17FragmentArgs(selectedSubscription=$selectedSubscription, trialSubscriptions=${trialSubscriptions.contentToString()}, paidSubscriptions=${paidSubscriptions.contentToString()})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancelPaidSubscriptionForCY17FragmentArgs {
            // The class loader is set before any read so the bundle can unparcel SubscriptionV2
            // objects, which the platform's default loader may not find.
            bundle.classLoader = CancelPaidSubscriptionForCY17FragmentArgs::class.java.classLoader
            val __selectedSubscription : SubscriptionV2?
            if (bundle.containsKey("selectedSubscription")) {
                // The type check runs at runtime. If SubscriptionV2 were neither Parcelable nor
                // Serializable, the read would fail with UnsupportedOperationException rather than
                // a cast error.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionV2::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubscriptionV2::class.java)) {
                    __selectedSubscription = bundle.get("selectedSubscription") as SubscriptionV2?
                } else {
                    throw UnsupportedOperationException(SubscriptionV2::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, only
                // with a different message.
                if (__selectedSubscription == null) {
                    throw IllegalArgumentException("Argument \"selectedSubscription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedSubscription\" is missing and does not have an android:defaultValue")
            }
            val __trialSubscriptions : Array<SubscriptionV2>?
            if (bundle.containsKey("trialSubscriptions")) {
                // getParcelableArray returns Parcelable elements, so each one is cast and a typed
                // array is built. An element of another type throws ClassCastException, and an
                // empty array is accepted.
                __trialSubscriptions = bundle.getParcelableArray("trialSubscriptions")?.map { it as SubscriptionV2 }?.toTypedArray()
                if (__trialSubscriptions == null) {
                    throw IllegalArgumentException("Argument \"trialSubscriptions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trialSubscriptions\" is missing and does not have an android:defaultValue")
            }
            val __paidSubscriptions : Array<SubscriptionV2>?
            if (bundle.containsKey("paidSubscriptions")) {
                // Handled the same way as the trial list: only an absent key or a null value
                // fails.
                __paidSubscriptions = bundle.getParcelableArray("paidSubscriptions")?.map { it as SubscriptionV2 }?.toTypedArray()
                if (__paidSubscriptions == null) {
                    throw IllegalArgumentException("Argument \"paidSubscriptions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paidSubscriptions\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when all three checks pass, so every value here is
            // non-null.
            return CancelPaidSubscriptionForCY17FragmentArgs(__selectedSubscription, __trialSubscriptions, __paidSubscriptions)
        }
    }
}
