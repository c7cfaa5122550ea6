/*
 * Holds the three required navigation arguments for the manage sheet and rebuilds them from a
 * Bundle. fromBundle reads each key in turn and throws IllegalArgumentException when a key is
 * missing or holds null, so a partly filled bundle never produces an instance. The selected
 * subscription is read as a single Parcelable or Serializable value. The two lists are read as
 * parcelable arrays and cast element by element.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2
import java.io.Serializable

/**
 * Because two fields are arrays, the generated equals and hashCode compare those arrays by
 * reference, not by contents.
 */
data class ManagePaidSubscriptionBottomSheetDialogFragmentArgs(
  val selectedSubscription: SubscriptionV2,
  val trialSubscriptions: Array<SubscriptionV2>,
  val paidSubscriptions: Array<SubscriptionV2>
) : NavArgs {
  companion object {
    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromBundle(bundle: Bundle): ManagePaidSubscriptionBottomSheetDialogFragmentArgs {
      // The bundle needs a class loader that can find SubscriptionV2 before it can unparcel those
      // values.
      bundle.classLoader = ManagePaidSubscriptionBottomSheetDialogFragmentArgs::class.java.classLoader
      val __selectedSubscription : SubscriptionV2?
      if (bundle.containsKey("selectedSubscription")) {
        // This check depends only on the class, so if SubscriptionV2 is neither Parcelable nor
        // Serializable, every bundle containing this key fails the same way.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionV2::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionV2::class.java)) {
          __selectedSubscription = bundle.get("selectedSubscription") as SubscriptionV2?
        } else {
          throw UnsupportedOperationException(SubscriptionV2::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedSubscription == null) {
          throw IllegalArgumentException("Argument \"selectedSubscription\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedSubscription\" is missing and does not have an android:defaultValue")
      }
      val __trialSubscriptions : Array<SubscriptionV2>?
      if (bundle.containsKey("trialSubscriptions")) {
        // Bundle#getParcelableArray always returns Array<out Parcelable>? so each element is cast separately.
        __trialSubscriptions = bundle.getParcelableArray("trialSubscriptions")?.map{ it as SubscriptionV2}?.toTypedArray()

        // An empty array passes; only a missing array value is rejected.
        if (__trialSubscriptions == null) {
          throw IllegalArgumentException("Argument \"trialSubscriptions\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trialSubscriptions\" is missing and does not have an android:defaultValue")
      }
      val __paidSubscriptions : Array<SubscriptionV2>?
      if (bundle.containsKey("paidSubscriptions")) {
        // Bundle#getParcelableArray always returns Array<out Parcelable>? so each element is cast separately.
        __paidSubscriptions = bundle.getParcelableArray("paidSubscriptions")?.map{ it as SubscriptionV2}?.toTypedArray()
        if (__paidSubscriptions == null) {
          throw IllegalArgumentException("Argument \"paidSubscriptions\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paidSubscriptions\" is missing and does not have an android:defaultValue")
      }
      return ManagePaidSubscriptionBottomSheetDialogFragmentArgs(__selectedSubscription,
          __trialSubscriptions, __paidSubscriptions)
    }
  }
}
