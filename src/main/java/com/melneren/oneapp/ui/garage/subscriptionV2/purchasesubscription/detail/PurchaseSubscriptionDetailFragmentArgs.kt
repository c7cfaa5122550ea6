/*
 * Holds the four navigation arguments of the subscription detail screen and rebuilds them from a
 * Bundle. fromBundle requires every key to be present and throws IllegalArgumentException if one
 * is missing. subscription must also be non-null, while the other three may hold null.
 * PurchaseSubscriptionDetailFragmentDirections writes the same four keys and value types into a
 * Bundle.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription
import java.io.Serializable

data class PurchaseSubscriptionDetailFragmentArgs(
    val subscription: AvailableSubscription,
    val accessToken: String?,
    val allAvailableSubscriptionNames: String?,
    val alerts: Array<VehicleSubscriptionAlert>?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PurchaseSubscriptionDetailFragmentArgs {
            // Setting the class loader first lets the bundle unparcel app-defined types such as
            // AvailableSubscription and VehicleSubscriptionAlert.
            bundle.classLoader = PurchaseSubscriptionDetailFragmentArgs::class.java.classLoader
            val __subscription : AvailableSubscription?
            if (bundle.containsKey("subscription")) {
                // This runtime type check throws UnsupportedOperationException when
                // AvailableSubscription is neither Parcelable nor Serializable; otherwise the
                // stored value is cast back.
                if (Parcelable::class.java.isAssignableFrom(AvailableSubscription::class.java) ||
                        Serializable::class.java.isAssignableFrom(AvailableSubscription::class.java)) {
                    __subscription = bundle.get("subscription") as AvailableSubscription?
                } else {
                    throw UnsupportedOperationException(AvailableSubscription::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__subscription == null) {
                    throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
            }
            val __accessToken : String?
            if (bundle.containsKey("accessToken")) {
                // A key that is present but holds null yields null, which is allowed because
                // accessToken is nullable; only a missing key is rejected.
                __accessToken = bundle.getString("accessToken")
            } else {
                throw IllegalArgumentException("Required argument \"accessToken\" is missing and does not have an android:defaultValue")
            }
            val __allAvailableSubscriptionNames : String?
            if (bundle.containsKey("allAvailableSubscriptionNames")) {
                __allAvailableSubscriptionNames = bundle.getString("allAvailableSubscriptionNames")
            } else {
                throw IllegalArgumentException("Required argument \"allAvailableSubscriptionNames\" is missing and does not have an android:defaultValue")
            }
            val __alerts : Array<VehicleSubscriptionAlert>?
            if (bundle.containsKey("alerts")) {
                // The Parcelable array is cast element by element, so a null array stays null and
                // an element of another type throws ClassCastException.
                __alerts = bundle.getParcelableArray("alerts")?.map { it as VehicleSubscriptionAlert }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"alerts\" is missing and does not have an android:defaultValue")
            }
            return PurchaseSubscriptionDetailFragmentArgs(__subscription, __accessToken,
                        __allAvailableSubscriptionNames, __alerts)
        }
    }
}
