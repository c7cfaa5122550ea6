/*
 * Holds and reads the single required navigation argument of the CY17 Plus cancellation screen.
 * fromBundle first sets the bundle's class loader to this class's loader so the stored object can
 * be unpacked. It then checks in turn that the key exists, that SubscriptionV2 is Parcelable or
 * Serializable, and that the value is non-null, and throws if any check fails.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2
import java.io.Serializable

public data class CancelPaidSubscriptionForCY17PlusFragmentArgs(
  public val subscription: SubscriptionV2
) : NavArgs {
  /**
   * The hash depends only on subscription, which matches the data class equality, since that
   * compares this one property.
   */
  public override fun hashCode(): Int = subscription.hashCode()

  public override fun toString(): String =
      "CancelPaidSubscriptionForCY17PlusFragmentArgs(subscription=$subscription)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CancelPaidSubscriptionForCY17PlusFragmentArgs {
      bundle.setClassLoader(CancelPaidSubscriptionForCY17PlusFragmentArgs::class.java.getClassLoader())
      val __subscription : SubscriptionV2?
      if (bundle.containsKey("subscription")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionV2::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionV2::class.java)) {
          // The cast throws ClassCastException if a value of another type was stored under this
          // key.
          __subscription = bundle.get("subscription") as SubscriptionV2?
        } else {
          throw UnsupportedOperationException(SubscriptionV2::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__subscription == null) {
          throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
      }
      return CancelPaidSubscriptionForCY17PlusFragmentArgs(__subscription)
    }
  }
}
