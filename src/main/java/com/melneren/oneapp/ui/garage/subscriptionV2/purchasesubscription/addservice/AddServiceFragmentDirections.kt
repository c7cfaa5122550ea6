/*
 * Builds the two navigation actions that leave the add-service screen: one to a Wi-Fi connect
 * detail screen and one to a purchase detail screen. The outer constructor and both action classes
 * are private, so callers can only get an action from the companion factories, typed as
 * NavDirections. Each action pairs a fixed destination id with a Bundle that is rebuilt on every
 * read of arguments, using the key names the destination reads back. Value-style equals, hashCode
 * and toString make two actions with equal arguments compare equal.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription
import java.io.Serializable

class AddServiceFragmentDirections private constructor() {
  companion object {
    /**
     * All three strings are non-null and go into the Bundle unchanged.
     */
    fun actionToWiFiConnectDetail(
      productName: String,
      productLongDesc: String,
      productImageUrl: String
    ): NavDirections = ActionToWiFiConnectDetail(productName, productLongDesc, productImageUrl)

    /**
     * Only subscription is required. The three nullable arguments are stored as given, so a null
     * still creates its key in the Bundle, holding null.
     */
    fun actionToPurchaseDetail(
      subscription: AvailableSubscription,
      accessToken: String?,
      allAvailableSubscriptionNames: String?,
      alerts: Array<VehicleSubscriptionAlert>?
    ): NavDirections = ActionToPurchaseDetail(subscription, accessToken, allAvailableSubscriptionNames, alerts)
  }

  private class ActionToWiFiConnectDetail(
    private val productName: String,
    private val productLongDesc: String,
    private val productImageUrl: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_addServiceFragment_to_wiFiConnectSubscriptionDetailFragment

    /**
     * Each read creates a new Bundle, so changing one returned Bundle does not affect later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("productName", this.productName)
      result.putString("productLongDesc", this.productLongDesc)
      result.putString("productImageUrl", this.productImageUrl)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToWiFiConnectDetail) return false
      if (productName != other.productName) return false
      if (productLongDesc != other.productLongDesc) return false
      if (productImageUrl != other.productImageUrl) return false
      return true
    }

    /**
     * Uses the usual 31-multiplier combination; all three fields are non-null, so no null guard is
     * needed.
     */
    override fun hashCode(): Int {
      var result = productName.hashCode()
      result = 31 * result + productLongDesc.hashCode()
      result = 31 * result + productImageUrl.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionAddServiceFragmentToWiFiConnectSubscriptionDetailFragment(productName=$productName, productLongDesc=$productLongDesc, productImageUrl=$productImageUrl)"
    }
  }

  private class ActionToPurchaseDetail(
    private val subscription: AvailableSubscription,
    private val accessToken: String?,
    private val allAvailableSubscriptionNames: String?,
    private val alerts: Array<VehicleSubscriptionAlert>?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_addserviceFragment_to_purchaseSubscriptionDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // A runtime check on the AvailableSubscription class picks the branch, and Parcelable is
      // tried first, so a type that implements both is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(AvailableSubscription::class.java)) {
        result.putParcelable("subscription", this.subscription as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AvailableSubscription::class.java)) {
        result.putSerializable("subscription", this.subscription as Serializable)
      } else {
        // Reached only when AvailableSubscription implements neither interface. It then throws on
        // every read of arguments, not when the action is created.
        throw UnsupportedOperationException(AvailableSubscription::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("accessToken", this.accessToken)
      result.putString("allAvailableSubscriptionNames", this.allAvailableSubscriptionNames)
      // A null alerts array is stored under its key as null.
      result.putParcelableArray("alerts", this.alerts)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToPurchaseDetail) return false
      if (subscription != other.subscription) return false
      if (accessToken != other.accessToken) return false
      if (allAvailableSubscriptionNames != other.allAvailableSubscriptionNames) return false
      if (alerts != other.alerts) return false
      return true
    }

    /**
     * A null string adds 0. The alerts array is hashed by its contents, and Arrays.hashCode also
     * gives 0 for null.
     */
    override fun hashCode(): Int {
      var result = subscription.hashCode()
      result = 31 * result + (accessToken?.hashCode() ?: 0)
      result = 31 * result + (allAvailableSubscriptionNames?.hashCode() ?: 0)
      result = 31 * result + (java.util.Arrays.hashCode(alerts))
      return result
    }

    override fun toString(): String {
      // contentToString prints the array's elements, or "null" when alerts is null.
      return "ActionAddserviceFragmentToPurchaseSubscriptionDetailFragment(subscription=$subscription, accessToken=$accessToken, allAvailableSubscriptionNames=$allAvailableSubscriptionNames, alerts=${alerts.contentToString()})"
    }
  }
}
