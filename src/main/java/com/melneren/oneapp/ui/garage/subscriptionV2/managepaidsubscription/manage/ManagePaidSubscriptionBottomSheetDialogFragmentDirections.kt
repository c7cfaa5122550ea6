/*
 * Builds the navigation directions that leave the manage-paid-subscription sheet for one of two
 * cancel screens. The two factory functions return private NavDirections implementations, so
 * callers see only an action id and an argument Bundle. Each implementation builds a fresh Bundle
 * every time arguments is read. It picks putParcelable or putSerializable by checking
 * SubscriptionV2's type at runtime. Both give value-style equals, hashCode and toString.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2
import java.io.Serializable

/**
 * The private constructor means this class is only used through its companion functions.
 */
class ManagePaidSubscriptionBottomSheetDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Takes the chosen subscription plus both lists and holds the arrays as passed, to be written
     * under the keys trialSubscriptions and paidSubscriptions.
     */
    fun toCancelCy17(
      selectedSubscription: SubscriptionV2,
      trialSubscriptions: Array<SubscriptionV2>,
      paidSubscriptions: Array<SubscriptionV2>
    ): NavDirections = ToCancelCy17(selectedSubscription, trialSubscriptions, paidSubscriptions)

    fun toCancelCy17Plus(subscription: SubscriptionV2): NavDirections =
        ToCancelCy17Plus(subscription)

    private class ToCancelCy17(
      public val selectedSubscription: SubscriptionV2,
      public val trialSubscriptions: Array<SubscriptionV2>,
      public val paidSubscriptions: Array<SubscriptionV2>
    ) : NavDirections {
      override val actionId: Int get() =
          R.id.action_paidSubscriptionBottomSheetDialogFragment_to_cancelPaidSubscriptionForCY17Fragment

      override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. A type that implements neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionV2::class.java)) {
          result.putParcelable("selectedSubscription", this.selectedSubscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionV2::class.java)) {
          result.putSerializable("selectedSubscription", this.selectedSubscription as Serializable)
        } else {
          throw UnsupportedOperationException(SubscriptionV2::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The arrays go in through putParcelableArray without the runtime type check done for the
        // single subscription.
        result.putParcelableArray("trialSubscriptions", this.trialSubscriptions)
        result.putParcelableArray("paidSubscriptions", this.paidSubscriptions)
        return result
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToCancelCy17) return false
        if (this.selectedSubscription != other.selectedSubscription) return false
        if (this.trialSubscriptions != other.trialSubscriptions) return false
        if (this.paidSubscriptions != other.paidSubscriptions) return false
        return true
      }

      // Combines the field hashes with the usual 31 multiplier: with subscription hash h, trial
      // content hash t and paid content hash p, the result is (31*h + t)*31 + p.
      override fun hashCode(): Int {
        var result = selectedSubscription.hashCode()
        result = 31 * result + trialSubscriptions.contentHashCode()
        result = 31 * result + paidSubscriptions.contentHashCode()
        return result
      }

      // contentToString prints the array elements rather than array identities.
      override fun toString(): String =
          "ActionPaidSubscriptionBottomSheetDialogFragmentToCancelPaidSubscriptionForCY17Fragment(selectedSubscription=" +
          selectedSubscription + ", " + "trialSubscriptions=" +
          trialSubscriptions.contentToString() + ", " + "paidSubscriptions=" +
          paidSubscriptions.contentToString() + ")"
    }

    private class ToCancelCy17Plus(
      public val subscription: SubscriptionV2
    ) : NavDirections {
      override val actionId: Int get() =
          R.id.action_paidSubscriptionBottomSheetDialogFragment_to_cancelPaidSubscriptionForCY17PlusFragment

      override val arguments: Bundle get() {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable order as the CY17 action, under the single
        // key subscription.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionV2::class.java)) {
          result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionV2::class.java)) {
          result.putSerializable("subscription", this.subscription as Serializable)
        } else {
          throw UnsupportedOperationException(SubscriptionV2::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToCancelCy17Plus) return false
        if (this.subscription != other.subscription) return false
        return true
      }

      /**
       * Only the subscription field is hashed, matching equals, which compares only that field.
       */
      override fun hashCode(): Int = subscription.hashCode()

      override fun toString(): String =
          "ActionPaidSubscriptionBottomSheetDialogFragmentToCancelPaidSubscriptionForCY17PlusFragment(subscription=" +
          subscription + ")"
    }
  }
}
