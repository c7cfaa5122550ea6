/*
 * Builds the navigation action from the paid subscription detail screen to the update/cancel
 * bottom sheet. The companion factory wraps the three values in a private NavDirections. That
 * object's arguments getter writes the values into a Bundle under the keys selectedSubscription,
 * trialSubscriptions and paidSubscriptions, and the navigation controller reads the getter when it
 * navigates.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2
import java.io.Serializable

class PaidSubscriptionDetailFragmentDirections {
    private data class ActionPaidSubscriptionDetailFragmentToUpdateCancelPaidSubscriptionBottomSheetDialogFragment(
        val selectedSubscription: SubscriptionV2,
        val trialSubscriptions: Array<SubscriptionV2>,
        val paidSubscriptions: Array<SubscriptionV2>
    ) : NavDirections {

        override val actionId: Int get() =
            R.id.action_paidSubscriptionDetailFragment_to_updateCancelPaidSubscriptionBottomSheetDialogFragment

        /**
         * Every access builds a fresh Bundle, so changing the returned Bundle does not affect
         * later calls.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SubscriptionV2::class.java)) {
                result.putParcelable(
                    "selectedSubscription",
                    selectedSubscription as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionV2::class.java)) {
                result.putSerializable(
                    "selectedSubscription",
                    selectedSubscription as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    SubscriptionV2::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The arrays are stored without the runtime check used for the single value. Passing
            // them as Parcelable arrays requires SubscriptionV2 to be Parcelable at compile time.
            result.putParcelableArray("trialSubscriptions", trialSubscriptions)
            result.putParcelableArray("paidSubscriptions", paidSubscriptions)
            return result
        }

        /**
         * contentToString lists the array elements in the output rather than the arrays' identity
         * hash codes.
         */
        override fun toString(): String =
            "ActionPaidSubscriptionDetailFragmentToUpdateCancelPaidSubscriptionBottomSheetDialogFragment(" +
                    "selectedSubscription=$selectedSubscription, " +
                    "trialSubscriptions=${trialSubscriptions.contentToString()}, " +
                    "paidSubscriptions=${paidSubscriptions.contentToString()})"
    }

    companion object {

        /**
         * Returns the NavDirections interface, so callers never see the private action class and
         * can only pass it to navigate.
         */
        fun actionToUpdateCancel(
            selectedSubscription: SubscriptionV2,
            trialSubscriptions: Array<SubscriptionV2>,
            paidSubscriptions: Array<SubscriptionV2>
        ): NavDirections =
            ActionPaidSubscriptionDetailFragmentToUpdateCancelPaidSubscriptionBottomSheetDialogFragment(
                selectedSubscription,
                trialSubscriptions,
                paidSubscriptions
            )
    }
}
