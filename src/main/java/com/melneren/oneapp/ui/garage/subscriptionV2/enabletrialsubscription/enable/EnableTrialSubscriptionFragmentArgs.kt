/*
 * Holds the navigation arguments for the trial-subscription enable screen and rebuilds them from a
 * Bundle. fromBundle requires all three keys to be present, and only trialSubscriptions must also
 * be non-null. The class feeds EnableTrialSubscriptionViewModel, which reads the trial
 * subscriptions, alerts and access token.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable

import android.os.Bundle
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2


class EnableTrialSubscriptionFragmentArgs(val trialSubscriptions: Array<SubscriptionV2>, val alerts: Array<VehicleSubscriptionAlert>? , val accessToken: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnableTrialSubscriptionFragmentArgs {
            // The class loader is set before any read so that the Parcelable elements of both
            // arrays can be unmarshalled into the app's model classes.
            bundle.classLoader = EnableTrialSubscriptionFragmentArgs::class.java.classLoader
            // The key must exist even though the stored value is then checked separately for null.
            if (!bundle.containsKey("trialSubscriptions")) {
                throw IllegalArgumentException("Required argument \"trialSubscriptions\" is missing and does not have an android:defaultValue")
            }
            // Each element is cast, so an element of another type fails with ClassCastException
            // rather than IllegalArgumentException.
            val trialSubscriptions =
                bundle.getParcelableArray("trialSubscriptions")?.map { it as SubscriptionV2 }?.toTypedArray()
                    ?: throw IllegalArgumentException(
                        "Argument \"trialSubscriptions\" is marked as non-null but was passed a null value."
                    )
            if (!bundle.containsKey("alerts")) {
                throw IllegalArgumentException("Required argument \"alerts\" is missing and does not have an android:defaultValue")
            }
            // The alerts key must be present, but its value may be null, which leaves alerts null.
            val alerts =
                bundle.getParcelableArray("alerts")?.map { it as VehicleSubscriptionAlert }
                    ?.toTypedArray()

            if (!bundle.containsKey("accessToken")) {
                throw IllegalArgumentException("Required argument \"accessToken\" is missing and does not have an android:defaultValue")
            }

            // A present key with a null value yields a null token, which the view model turns into
            // an empty string.
            val accessToken = bundle.getString("accessToken")

            return EnableTrialSubscriptionFragmentArgs(trialSubscriptions, alerts , accessToken)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnableTrialSubscriptionFragmentArgs) return false

        // arrays are compared by reference
        if (trialSubscriptions != other.trialSubscriptions) return false
        if (alerts != other.alerts) return false
        if (accessToken != other.accessToken) return false

        return true
    }

    override fun hashCode(): Int {
        // Arrays hash by content, while equals compares them by reference; for example, with null
        // alerts and token the result is 961 times the content hash of trialSubscriptions.
        var result = trialSubscriptions.contentHashCode()
        result = 31 * result + (alerts?.contentHashCode() ?: 0)
        result = 31 * result + (accessToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EnableTrialSubscriptionFragmentArgs(trialSubscriptions=${trialSubscriptions.contentToString()}, alerts=${alerts.contentToString()}, accessToken=$accessToken)"
    }
}
