/*
 * Rebuilds this screen's typed arguments from a Bundle, one key at a time and in a fixed order.
 * fromBundle checks that each key is present, reads it with the matching Bundle getter and applies
 * its nullability rule. It throws IllegalArgumentException at the first missing key or at a null
 * value for a non-null argument. Every key is required, even where the type allows null: the key
 * must exist, though its value may be null.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2
import java.io.Serializable

/**
 * Because this is a data class with array properties, equals and hashCode compare the arrays by
 * reference, not by content.
 */
data class CancelTrialSubscriptionDetailFragmentArgs(
  val selectedSubscription: SubscriptionV2,
  val trialSubscriptions: Array<SubscriptionV2>,
  val paidSubscriptions: Array<SubscriptionV2>,
  val availableSubscription: AvailableSubscription?,
  val accessToken: String?,
  val allAvailableSubscriptionNames: String?,
  val alerts: Array<VehicleSubscriptionAlert>?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CancelTrialSubscriptionDetailFragmentArgs {
      // Setting the app's class loader lets the Bundle unmarshal the app's own Parcelable classes
      // when values are read.
      bundle.setClassLoader(CancelTrialSubscriptionDetailFragmentArgs::class.java.classLoader)
      val __selectedSubscription : SubscriptionV2?
      if (bundle.containsKey("selectedSubscription")) {
        // The type check runs before the read, so a SubscriptionV2 that is neither Parcelable nor
        // Serializable causes UnsupportedOperationException, not a bad cast.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionV2::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionV2::class.java)) {
          __selectedSubscription = bundle.get("selectedSubscription") as SubscriptionV2?
        } else {
          throw UnsupportedOperationException(SubscriptionV2::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null still fails here, because the constructor takes a
        // non-null SubscriptionV2.
        if (__selectedSubscription == null) {
          throw IllegalArgumentException("Argument \"selectedSubscription\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedSubscription\" is missing and does not have an android:defaultValue")
      }
      val __trialSubscriptions : Array<SubscriptionV2>?
      if (bundle.containsKey("trialSubscriptions")) {
        val __array = bundle.getParcelableArray("trialSubscriptions")
        if (__array != null) {
		// getParcelableArray returns Parcelable elements, so each one is cast into a typed array
		// of the same size, for example 2 elements giving an Array of size 2. An element of
		// another type raises ClassCastException.
		__trialSubscriptions = Array<SubscriptionV2>(__array.size) { __array[it] as SubscriptionV2 }
        } else {
          // Unlike alerts, a null array for the trial list is rejected.
          throw IllegalArgumentException("Argument \"trialSubscriptions\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trialSubscriptions\" is missing and does not have an android:defaultValue")
      }
      val __paidSubscriptions : Array<SubscriptionV2>?
      if (bundle.containsKey("paidSubscriptions")) {
        val __array = bundle.getParcelableArray("paidSubscriptions")
        if (__array != null) {
		__paidSubscriptions = Array<SubscriptionV2>(__array.size) { __array[it] as SubscriptionV2 }
        } else {
          throw IllegalArgumentException("Argument \"paidSubscriptions\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paidSubscriptions\" is missing and does not have an android:defaultValue")
      }
      val __availableSubscription : AvailableSubscription?
      if (bundle.containsKey("availableSubscription")) {
        if (Parcelable::class.java.isAssignableFrom(AvailableSubscription::class.java) ||
            Serializable::class.java.isAssignableFrom(AvailableSubscription::class.java)) {
          // Unlike selectedSubscription, a null value is accepted here and only a missing key
          // fails; the fragment relies on this null to hide the purchase button.
          __availableSubscription = bundle.get("availableSubscription") as AvailableSubscription?
        } else {
          throw UnsupportedOperationException(AvailableSubscription::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"availableSubscription\" is missing and does not have an android:defaultValue")
      }
      val __accessToken : String?
      if (bundle.containsKey("accessToken")) {
        // The key was already confirmed present, so a null result here means a null was stored
        // explicitly.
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
        val __array = bundle.getParcelableArray("alerts")
        if (__array != null) {
		// Uses the same element-by-element cast as the subscription lists.
		__alerts = Array<VehicleSubscriptionAlert>(__array.size) { __array[it] as VehicleSubscriptionAlert }
        } else {
	// alerts is the only array argument that may be null, so a null value maps to null instead of
	// throwing.
	__alerts = null
      }
    } else {
        throw IllegalArgumentException("Required argument \"alerts\" is missing and does not have an android:defaultValue")
      }
      return CancelTrialSubscriptionDetailFragmentArgs(__selectedSubscription, __trialSubscriptions,
          __paidSubscriptions, __availableSubscription, __accessToken,
          __allAvailableSubscriptionNames, __alerts)
    }
  }
}
