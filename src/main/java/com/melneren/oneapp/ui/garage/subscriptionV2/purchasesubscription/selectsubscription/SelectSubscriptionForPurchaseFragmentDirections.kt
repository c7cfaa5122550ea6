/*
 * Builds the navigation actions that lead from the subscription selection screen to one of two
 * payment confirmation screens, one for CY17 and one for CY17Plus. A caller gets a NavDirections
 * value from one of the two companion functions. The navigation layer then reads its actionId to
 * find the destination and its arguments Bundle to pass the purchase data along. Each action class
 * holds its values as immutable properties and writes them into a new Bundle under fixed string
 * keys. Those keys must match the names the destination screen reads.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem
import com.melneren.oneapp.model.subscription.BillingAddress
import com.melneren.oneapp.model.subscription.CY17CalculateTaxResponse
import com.melneren.oneapp.model.subscription.PaymentRecord
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription
import com.melneren.oneapp.model.subscriptionV2.SubscriptionPackage
import java.io.Serializable

/**
 * Holds no state of its own. Both action classes are private, so outside code can only reach them
 * through the companion functions.
 */
class SelectSubscriptionForPurchaseFragmentDirections {
  /**
   * Carries the nine values for the CY17 confirm screen. These include a payment access token and
   * a tax response, which the CY17Plus action does not carry.
   */
  private data class ActionSelectSubscriptionForPurchaseFragmentToConfirmPaymentForCY17Fragment(
    val subscription: AvailableSubscription,
    val displayProductName: String,
    val subscriptionPackage: SubscriptionPackage,
    val consents: Array<ConsentRequestItem>,
    val billingAddress: BillingAddress,
    val paymentAccessToken: String,
    val taxResponse: CY17CalculateTaxResponse,
    val accessToken: String?,
    val isAutoRenew: Boolean
  ) : NavDirections {
    /**
     * Resolved each time it is read. It names the action in the navigation graph that connects the
     * two screens.
     */
    override val actionId: Int get() =
        R.id.action_selectSubscriptionForPurchaseFragment_to_confirmPaymentForCY17Fragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      // A new Bundle is built on every read of arguments. Changing a returned Bundle therefore has
      // no effect on later reads or on the stored properties.
      val result = Bundle()
      // The test is on the declared class, not the runtime value, so the same branch runs for
      // every instance. For example, if AvailableSubscription implements Parcelable, the first
      // branch always stores it with putParcelable and the Serializable branch is never reached.
      if (Parcelable::class.java.isAssignableFrom(AvailableSubscription::class.java)) {
        result.putParcelable("subscription", this.subscription as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AvailableSubscription::class.java)) {
        result.putSerializable("subscription", this.subscription as Serializable)
      } else {
        // Reached only when the declared type is neither Parcelable nor Serializable. In that case
        // every read of arguments throws before any navigation takes place. Enums pass the
        // Serializable check because Java enums are Serializable.
        throw UnsupportedOperationException(AvailableSubscription::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Plain strings go in directly. The key text is the contract with the receiving screen, so
      // renaming a key here without changing the reader loses the value.
      result.putString("displayProductName", this.displayProductName)
      if (Parcelable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
        result.putParcelable("subscriptionPackage", this.subscriptionPackage as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
        result.putSerializable("subscriptionPackage", this.subscriptionPackage as Serializable)
      } else {
        throw UnsupportedOperationException(SubscriptionPackage::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Stored without a type test. putParcelableArray only compiles here because
      // ConsentRequestItem is a Parcelable subtype.
      result.putParcelableArray("consents", this.consents)
      if (Parcelable::class.java.isAssignableFrom(BillingAddress::class.java)) {
        result.putParcelable("billingAddress", this.billingAddress as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BillingAddress::class.java)) {
        result.putSerializable("billingAddress", this.billingAddress as Serializable)
      } else {
        throw UnsupportedOperationException(BillingAddress::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("paymentAccessToken", this.paymentAccessToken)
      if (Parcelable::class.java.isAssignableFrom(CY17CalculateTaxResponse::class.java)) {
        result.putParcelable("taxResponse", this.taxResponse as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CY17CalculateTaxResponse::class.java)) {
        result.putSerializable("taxResponse", this.taxResponse as Serializable)
      } else {
        throw UnsupportedOperationException(CY17CalculateTaxResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // accessToken is nullable. A null value is stored as a null entry under the key rather than
      // being left out.
      result.putString("accessToken", this.accessToken)
      result.putBoolean("isAutoRenew", this.isAutoRenew)
      return result
    }
  }

  /**
   * Carries the values for the CY17Plus confirm screen. In place of the access tokens and tax
   * response it has a payment ID, a default-payment flag and an optional payment record.
   */
  private data class ActionSelectSubscriptionForPurchaseFragmentToConfirmPaymentForCY17PlusFragment(
    val subscription: AvailableSubscription,
    val displayProductName: String,
    val subscriptionPackage: SubscriptionPackage,
    val consents: Array<ConsentRequestItem>,
    val billingAddress: BillingAddress,
    val paymentID: String,
    val isDefaultPayment: Boolean,
    val paymentRecord: PaymentRecord?,
    val isAutoRenew: Boolean
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_selectSubscriptionForPurchaseFragment_to_confirmPaymentForCY17PlusFragment

    /**
     * Writes the same first five values under the same keys as the CY17 action, then adds the
     * fields specific to CY17Plus.
     */
    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AvailableSubscription::class.java)) {
        result.putParcelable("subscription", this.subscription as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AvailableSubscription::class.java)) {
        result.putSerializable("subscription", this.subscription as Serializable)
      } else {
        throw UnsupportedOperationException(AvailableSubscription::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("displayProductName", this.displayProductName)
      if (Parcelable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
        result.putParcelable("subscriptionPackage", this.subscriptionPackage as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
        result.putSerializable("subscriptionPackage", this.subscriptionPackage as Serializable)
      } else {
        throw UnsupportedOperationException(SubscriptionPackage::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putParcelableArray("consents", this.consents)
      if (Parcelable::class.java.isAssignableFrom(BillingAddress::class.java)) {
        result.putParcelable("billingAddress", this.billingAddress as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BillingAddress::class.java)) {
        result.putSerializable("billingAddress", this.billingAddress as Serializable)
      } else {
        throw UnsupportedOperationException(BillingAddress::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("paymentID", this.paymentID)
      result.putBoolean("isDefaultPayment", this.isDefaultPayment)
      // paymentRecord is nullable, but the branch is still chosen by its declared class, so a null
      // record takes the same path as a present one.
      if (Parcelable::class.java.isAssignableFrom(PaymentRecord::class.java)) {
        // The cast to the nullable Parcelable? lets a null record pass through, so it is stored as
        // a null entry.
        result.putParcelable("paymentRecord", this.paymentRecord as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PaymentRecord::class.java)) {
        result.putSerializable("paymentRecord", this.paymentRecord as Serializable?)
      } else {
        throw UnsupportedOperationException(PaymentRecord::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isAutoRenew", this.isAutoRenew)
      return result
    }
  }

  /**
   * The return type is NavDirections rather than the concrete classes. Callers can only navigate
   * with these values and read their arguments.
   */
  companion object {
    /**
     * Passes the parameters through in constructor order. Adding a parameter means changing this
     * list, the property list and the Bundle writes together.
     */
    fun actionToConfirmPaymentForCY17(
      subscription: AvailableSubscription,
      displayProductName: String,
      subscriptionPackage: SubscriptionPackage,
      consents: Array<ConsentRequestItem>,
      billingAddress: BillingAddress,
      paymentAccessToken: String,
      taxResponse: CY17CalculateTaxResponse,
      accessToken: String?,
      isAutoRenew: Boolean
    ): NavDirections = ActionSelectSubscriptionForPurchaseFragmentToConfirmPaymentForCY17Fragment(
        subscription, displayProductName,
        subscriptionPackage, consents, billingAddress, paymentAccessToken, taxResponse,
        accessToken, isAutoRenew)

    /**
     * Builds the CY17Plus action. paymentRecord may be null, and that null is passed through
     * unchanged into the arguments Bundle.
     */
    fun actionToConfirmPaymentForCY17Plus(
      subscription: AvailableSubscription,
      displayProductName: String,
      subscriptionPackage: SubscriptionPackage,
      consents: Array<ConsentRequestItem>,
      billingAddress: BillingAddress,
      paymentID: String,
      isDefaultPayment: Boolean,
      paymentRecord: PaymentRecord?,
      isAutoRenew: Boolean
    ): NavDirections = ActionSelectSubscriptionForPurchaseFragmentToConfirmPaymentForCY17PlusFragment(
        subscription,
        displayProductName, subscriptionPackage, consents, billingAddress, paymentID,
        isDefaultPayment, paymentRecord, isAutoRenew)
  }
}
