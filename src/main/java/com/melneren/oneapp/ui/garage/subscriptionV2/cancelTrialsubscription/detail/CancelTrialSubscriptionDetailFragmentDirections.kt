/*
 * Builds the two outgoing navigation actions from the detail screen, each pairing a destination
 * action id with a Bundle of its arguments. Callers use the companion factory functions, which
 * return the private action classes typed as NavDirections. The arguments Bundle is built again on
 * every read. The private constructor keeps the outer class from being instantiated.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2
import java.io.Serializable

class CancelTrialSubscriptionDetailFragmentDirections private constructor() {
  private data class ActionCancelTrialSubscriptionDetailFragmentToCancelTrialSubscriptionFragment(
    val trialSubscriptions: Array<SubscriptionV2>,
    val paidSubscriptions: Array<SubscriptionV2>
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_cancelTrialSubscriptionDetailFragment_to_cancelTrialSubscriptionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("trialSubscriptions", this.trialSubscriptions)
      result.putParcelableArray("paidSubscriptions", this.paidSubscriptions)
      return result
    }
  }

  private data class ActionCancelTrialSubscriptionDetailFragmentToSelectSubscriptionForPurchaseFragment(
    val subscription: AvailableSubscription,
    val accessToken: String?,
    val allAvailableSubscriptionNames: String?,
    val alerts: Array<VehicleSubscriptionAlert>?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_cancelTrialSubscriptionDetailFragment_to_selectSubscriptionForPurchaseFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both is stored with putParcelable.
      // If neither applies, the exception is raised when arguments is read, not when the action is
      // created.
      if (Parcelable::class.java.isAssignableFrom(AvailableSubscription::class.java)) {
        // Stored under the key "subscription", not the "availableSubscription" key this screen's
        // own arguments use.
        result.putParcelable("subscription", this.subscription as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AvailableSubscription::class.java)) {
        result.putSerializable("subscription", this.subscription as Serializable)
      } else {
        throw UnsupportedOperationException(AvailableSubscription::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Null strings are written as explicit null entries, so the keys still exist in the Bundle
      // for a reader that requires them.
      result.putString("accessToken", this.accessToken)
      result.putString("allAvailableSubscriptionNames", this.allAvailableSubscriptionNames)
      // A null alerts array is also stored as a key with a null value, not left out.
      result.putParcelableArray("alerts", this.alerts)
      return result
    }
  }

  companion object {
    fun actionToCancelTrialSubscriptionFragment(trialSubscriptions: Array<SubscriptionV2>,
        paidSubscriptions: Array<SubscriptionV2>): NavDirections =
        ActionCancelTrialSubscriptionDetailFragmentToCancelTrialSubscriptionFragment(trialSubscriptions, paidSubscriptions)

    fun actionToSelectSubscriptionForPurchaseFragment(subscription: AvailableSubscription,
        accessToken: String?, allAvailableSubscriptionNames: String?,
        alerts: Array<VehicleSubscriptionAlert>?): NavDirections =
        ActionCancelTrialSubscriptionDetailFragmentToSelectSubscriptionForPurchaseFragment(subscription, accessToken,
            allAvailableSubscriptionNames, alerts)
  }
}
