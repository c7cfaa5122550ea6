/*
 * Rebuilds this fragment's two navigation arguments, the trial and paid subscription arrays, from
 * a Bundle. Both are required. A missing key or a null array throws IllegalArgumentException that
 * names the argument, while an empty array is accepted as is.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel

import android.os.Bundle
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2

data class CancelTrialSubscriptionFragmentArgs(
    val trialSubscriptions: Array<SubscriptionV2>,
    val paidSubscriptions: Array<SubscriptionV2>,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancelTrialSubscriptionFragmentArgs {
            // The Bundle needs the app's class loader to unmarshal the SubscriptionV2 parcelables
            // stored in it.
            bundle.classLoader = CancelTrialSubscriptionFragmentArgs::class.java.classLoader
            val __trialSubscriptions = if (bundle.containsKey("trialSubscriptions")) {
                // getParcelableArray returns Parcelable items, and each is cast to SubscriptionV2,
                // so an element of any other type throws ClassCastException.
                bundle.getParcelableArray("trialSubscriptions")
                    ?.map { it as SubscriptionV2 }
                    ?.toTypedArray() ?: throw IllegalArgumentException("Argument \"trialSubscriptions\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"trialSubscriptions\" is missing and does not have an android:defaultValue")

            val __paidSubscriptions = if (bundle.containsKey("paidSubscriptions")) {
                bundle.getParcelableArray("paidSubscriptions")
                    ?.map { it as SubscriptionV2 }
                    ?.toTypedArray() ?: throw IllegalArgumentException("Argument \"paidSubscriptions\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"paidSubscriptions\" is missing and does not have an android:defaultValue")

            // The two arrays are checked in order, so if both are missing, the error names
            // trialSubscriptions.
            return CancelTrialSubscriptionFragmentArgs(__trialSubscriptions, __paidSubscriptions)
        }
    }
}
