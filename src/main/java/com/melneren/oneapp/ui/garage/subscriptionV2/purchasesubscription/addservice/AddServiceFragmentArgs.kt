/*
 * Holds the arguments of the add-service screen and rebuilds them from a Bundle. fromBundle
 * requires all three keys to be present and throws IllegalArgumentException for any missing one.
 * The subscription array must also be non-null, while the token and alerts may be null as long as
 * their keys exist. Parcelable arrays are restored by casting each element to the expected type.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice

import android.os.Bundle

import androidx.navigation.NavArgs

import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription

data class AddServiceFragmentArgs(
  val availableSubscription: Array<AvailableSubscription>,
  val accessToken: String?,
  val alerts: Array<VehicleSubscriptionAlert>?
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddServiceFragmentArgs {
      // Setting the class loader lets the bundle unparcel the app's own Parcelable classes.
      bundle.classLoader = AddServiceFragmentArgs::class.java.classLoader
      val __availableSubscription : Array<AvailableSubscription>?
      if (bundle.containsKey("availableSubscription")) {
        val __array = bundle.getParcelableArray("availableSubscription")
        __availableSubscription = if (__array != null) {
          // getParcelableArray returns an array of Parcelable, so each element is cast; an element
          // of another type throws ClassCastException.
          Array<AvailableSubscription>(__array.size) { __array[it] as AvailableSubscription }
        } else {
          null
        }
        if (__availableSubscription == null) {
        	throw IllegalArgumentException("Argument \"availableSubscription\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"availableSubscription\" is missing and does not have an android:defaultValue")
      }
      val __accessToken : String?
      if (bundle.containsKey("accessToken")) {
        // A present key holding null is accepted because the token is nullable; only an absent key
        // throws.
        __accessToken = bundle.getString("accessToken")
      } else {
        throw IllegalArgumentException("Required argument \"accessToken\" is missing and does not have an android:defaultValue")
      }
      val __alerts : Array<VehicleSubscriptionAlert>?
      if (bundle.containsKey("alerts")) {
        val __array = bundle.getParcelableArray("alerts")
        __alerts = if (__array != null) {
          Array<VehicleSubscriptionAlert>(__array.size) { __array[it] as VehicleSubscriptionAlert }
        } else {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"alerts\" is missing and does not have an android:defaultValue")
      }
      return AddServiceFragmentArgs(__availableSubscription, __accessToken, __alerts)
    }
  }
}
