/*
 * Holds the arguments for the subscription selection screen and rebuilds them from a navigation
 * Bundle. fromBundle requires all four keys to be present, but only subscription must be non-null;
 * the token, the names string and the alerts array may be null. hashCode and toString handle
 * alerts by its elements through contentHashCode and contentToString.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription
import java.io.Serializable

class SelectSubscriptionFragmentArgs(
    val subscription: AvailableSubscription,
    val accessToken: String?,
    val allAvailableSubscriptionNames: String?,
    val alerts: Array<VehicleSubscriptionAlert>?,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SelectSubscriptionFragmentArgs) {
            return false
        }
        return subscription == other.subscription &&
                accessToken == other.accessToken &&
                allAvailableSubscriptionNames == other.allAvailableSubscriptionNames &&
                alerts == other.alerts
    }

    /**
     * Combines the fields with the usual multiply-by-31 scheme, where null counts as 0; for
     * example, a subscription hash of 1 with the other three fields null gives 31, then 961, then
     * 29791.
     */
    override fun hashCode(): Int {
        var result = subscription.hashCode()
        result = (31 * result) + (accessToken?.hashCode() ?: 0)
        result = (31 * result) + (allAvailableSubscriptionNames?.hashCode() ?: 0)
        result = (31 * result) + (alerts?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectSubscriptionFragmentArgs(subscription=$subscription, accessToken=$accessToken, allAvailableSubscriptionNames=$allAvailableSubscriptionNames, alerts=${alerts?.contentToString()})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectSubscriptionFragmentArgs {
            // Setting the class loader lets Parcelable values such as AvailableSubscription and
            // the alerts be unparceled with app classes.
            bundle.classLoader = SelectSubscriptionFragmentArgs::class.java.classLoader
            // Keys are checked in the order subscription, accessToken,
            // allAvailableSubscriptionNames, alerts; the first missing one throws
            // IllegalArgumentException.
            if (!bundle.containsKey("subscription")) {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
            } else {
                // If AvailableSubscription is neither Parcelable nor Serializable, this throws
                // UnsupportedOperationException; otherwise a stored null reaches the elvis
                // operator and throws IllegalArgumentException.
                val value = if (Parcelable::class.java.isAssignableFrom(AvailableSubscription::class.java) ||
                            Serializable::class.java.isAssignableFrom(AvailableSubscription::class.java)) {
                        bundle.get("subscription") as AvailableSubscription?
                } else {
                    throw UnsupportedOperationException(AvailableSubscription::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } ?: throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("accessToken")) {
                    throw IllegalArgumentException("Required argument \"accessToken\" is missing and does not have an android:defaultValue")
                } else {
                    // The key must exist, but its value may be null and is passed through as is.
                    val value2 = bundle.getString("accessToken")
                    if (!bundle.containsKey("allAvailableSubscriptionNames")) {
                        throw IllegalArgumentException("Required argument \"allAvailableSubscriptionNames\" is missing and does not have an android:defaultValue")
                    } else {
                        val value3 = bundle.getString("allAvailableSubscriptionNames")
                        if (!bundle.containsKey("alerts")) {
                            throw IllegalArgumentException("Required argument \"alerts\" is missing and does not have an android:defaultValue")
                        } else {
                            // getParcelableArray returns Parcelable[], so each element is cast to
                            // VehicleSubscriptionAlert, throwing ClassCastException on any other
                            // type; a null array stays null.
                            val parcelableArray = bundle.getParcelableArray("alerts")
                            val value4 = parcelableArray?.map {
                                it as VehicleSubscriptionAlert
                            }?.toTypedArray()
                            // Reached only when all four keys exist, and value is non-null here.
                            return SelectSubscriptionFragmentArgs(value, value2, value3, value4)
                        }
                    }
                }
            }
        }
    }
}
