/*
 * Packages the navigation steps that leave the subscription list screen for six destinations. Each
 * step is a NavDirections object that pairs a fixed action id with a Bundle of arguments. Callers
 * go through the Factory companion. Each Factory method wraps its parameters in one private action
 * class and returns it typed only as NavDirections. Each action keeps its values in private vals
 * and builds the Bundle from them under fixed string keys, which a reader must use exactly. The
 * classes share no state; equals, hashCode and toString let two actions be compared and printed.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2
import java.io.Serializable
import java.util.Arrays

/**
 * The private constructor means the outer class is never instantiated; it only groups the action
 * classes and the Factory companion.
 */
class SubscriptionV2FragmentDirections private constructor() {
  /**
   * Carries the chosen subscription plus the full trial and paid lists to the paid detail
   * destination; all three are non-null.
   */
  private class PaidSubscriptionDetailAction(
    private val selectedSubscription: SubscriptionV2,
    private val trialSubscriptions: Array<SubscriptionV2>,
    private val paidSubscriptions: Array<SubscriptionV2>
  ) : NavDirections {
    /**
     * Read from the R.id resource on every access; it names the graph action whose destination
     * receives the Bundle built below.
     */
    override val actionId: Int get() = R.id.action_subscriptionV2Fragment_to_paidSubscriptionDetailFragment

    /**
     * A new Bundle is built on each access, so changes a reader makes to it never reach these
     * fields or later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The test runs on the class, not the instance. Parcelable wins when SubscriptionV2
      // implements both interfaces, and Serializable is the fallback. A type with neither makes
      // reading arguments throw UnsupportedOperationException instead of returning a Bundle.
      if (Parcelable::class.java.isAssignableFrom(SubscriptionV2::class.java)) {
        result.putParcelable("selectedSubscription", this.selectedSubscription as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SubscriptionV2::class.java)) {
        result.putSerializable("selectedSubscription", this.selectedSubscription as Serializable)
      } else {
        throw UnsupportedOperationException(SubscriptionV2::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Both lists go in as parcelable arrays under their own keys; renaming a key here breaks any
      // reader that uses the old string.
      result.putParcelableArray("trialSubscriptions", this.trialSubscriptions)
      result.putParcelableArray("paidSubscriptions", this.paidSubscriptions)
      return result
    }

    /**
     * Folds the field hashes with the multiply-by-31 step, taking array hashes from their
     * contents. For example, hashes 1, 2 and 3 give 31*1+2 = 33, then 31*33+3 = 1026.
     */
    override fun hashCode(): Int {
      var result = selectedSubscription.hashCode()
      result = 31 * result + (Arrays.hashCode(trialSubscriptions))
      result = 31 * result + (Arrays.hashCode(paidSubscriptions))
      return result
    }

    /**
     * Checks identity first, then the exact runtime class, then each field in declaration order,
     * returning false at the first mismatch. Because arrays match only by reference, equal actions
     * always have equal content hashes. Two actions built from distinct arrays with the same
     * elements therefore hash alike but are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // The javaClass comparison rejects any other NavDirections type, even one holding the same
      // fields, so actions of different classes never compare equal.
      if (other == null || javaClass != other.javaClass) {
        return false
      }
      val that : PaidSubscriptionDetailAction = other as PaidSubscriptionDetailAction
      if (this.selectedSubscription != that.selectedSubscription) {
        return false
      }
      // Arrays are compared by reference
      if (this.trialSubscriptions != that.trialSubscriptions) {
        return false
      }
      if (this.paidSubscriptions != that.paidSubscriptions) {
        return false
      }
      return true
    }

    /**
     * The label differs from the class name; arrays are printed element by element through
     * Arrays.toString rather than as array references.
     */
    override fun toString(): String {
      return "ActionSubscriptionV2FragmentToPaidSubscriptionDetailFragment(" +
          "selectedSubscription=" + selectedSubscription +
          ", trialSubscriptions=" + Arrays.toString(trialSubscriptions) +
          ", paidSubscriptions=" + Arrays.toString(paidSubscriptions) +
          ")"
    }
  }

  /**
   * Only plain strings reach the Wi-Fi connect detail destination, all three non-null, so its
   * Bundle needs no type checks.
   */
  private class WiFiConnectSubscriptionDetailAction(
    private val productName: String,
    private val productLongDesc: String,
    private val productImageUrl: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_subscriptionV2Fragment_to_wiFiConnectSubscriptionDetailFragment

    /**
     * Each value is stored with putString under its own key, so the destination gets exactly the
     * three texts the Factory caller passed.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("productName", this.productName)
      result.putString("productLongDesc", this.productLongDesc)
      result.putString("productImageUrl", this.productImageUrl)
      return result
    }

    /**
     * Uses the same 31-based folding as the other actions, here over three string hashes.
     */
    override fun hashCode(): Int {
      var result = productName.hashCode()
      result = 31 * result + (productLongDesc.hashCode())
      result = 31 * result + (productImageUrl.hashCode())
      return result
    }

    /**
     * All three fields are Strings, so these != checks compare content, unlike the array fields in
     * the other actions.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || javaClass != other.javaClass) {
        return false
      }
      val that : WiFiConnectSubscriptionDetailAction = other as WiFiConnectSubscriptionDetailAction
      if (this.productName != that.productName) {
        return false
      }
      if (this.productLongDesc != that.productLongDesc) {
        return false
      }
      if (this.productImageUrl != that.productImageUrl) {
        return false
      }
      return true
    }

    override fun toString(): String {
      return "ActionSubscriptionV2FragmentToWiFiConnectSubscriptionDetailFragment(" +
          "productName=" + productName +
          ", productLongDesc=" + productLongDesc +
          ", productImageUrl=" + productImageUrl +
          ")"
    }
  }

  /**
   * Like the paid detail action but without the paid list; alerts and accessToken may be null.
   */
  private class EnableTrialSubscriptionDetailAction(
    private val selectedSubscription: SubscriptionV2,
    private val trialSubscriptions: Array<SubscriptionV2>,
    private val alerts: Array<VehicleSubscriptionAlert>?,
    private val accessToken: String?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_subscriptionV2Fragment_to_enableTrialSubscriptionDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SubscriptionV2::class.java)) {
        result.putParcelable("selectedSubscription", this.selectedSubscription as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SubscriptionV2::class.java)) {
        result.putSerializable("selectedSubscription", this.selectedSubscription as Serializable)
      } else {
        throw UnsupportedOperationException(SubscriptionV2::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putParcelableArray("trialSubscriptions", this.trialSubscriptions)
      // A null alerts array is still stored, as a null value under "alerts", so the key is present
      // in the Bundle either way.
      result.putParcelableArray("alerts", this.alerts)
      // The same holds for accessToken: putString with null keeps the key present with a null
      // value.
      result.putString("accessToken", this.accessToken)
      return result
    }

    /**
     * Handles the optional fields without error: Arrays.hashCode gives 0 for a null array, and the
     * elvis operator gives 0 for a null token.
     */
    override fun hashCode(): Int {
      var result = selectedSubscription.hashCode()
      result = 31 * result + (Arrays.hashCode(trialSubscriptions))
      result = 31 * result + (Arrays.hashCode(alerts))
      result = 31 * result + (accessToken?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || javaClass != other.javaClass) {
        return false
      }
      val that : EnableTrialSubscriptionDetailAction = other as EnableTrialSubscriptionDetailAction
      if (this.selectedSubscription != that.selectedSubscription) {
        return false
      }
      // Arrays are compared by reference
      if (this.trialSubscriptions != that.trialSubscriptions) {
        return false
      }
      if (this.alerts != that.alerts) {
        return false
      }
      if (this.accessToken != that.accessToken) {
        return false
      }
      return true
    }

    override fun toString(): String {
      return "ActionSubscriptionV2FragmentToEnableTrialSubscriptionDetailFragment(" +
          "selectedSubscription=" + selectedSubscription +
          ", trialSubscriptions=" + Arrays.toString(trialSubscriptions) +
          ", alerts=" + Arrays.toString(alerts) +
          ", accessToken=" + accessToken +
          ")"
    }
  }

  /**
   * Starts the trial enable flow with only the trial list and no selected subscription, so
   * building its arguments needs no class check.
   */
  private class EnableTrialSubscriptionAction(
    private val trialSubscriptions: Array<SubscriptionV2>,
    private val alerts: Array<VehicleSubscriptionAlert>?,
    private val accessToken: String?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_subscriptionV2Fragment_to_enableTrialSubscriptionFragment

    /**
     * Every field goes in directly; no key is skipped when alerts or accessToken is null.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("trialSubscriptions", this.trialSubscriptions)
      result.putParcelableArray("alerts", this.alerts)
      result.putString("accessToken", this.accessToken)
      return result
    }

    /**
     * Starts from the trial array's content hash because there is no selected subscription. With a
     * trial hash of 5 and both optional fields null, the result is 31*(31*5+0)+0 = 4805.
     */
    override fun hashCode(): Int {
      var result = Arrays.hashCode(trialSubscriptions)
      result = 31 * result + (Arrays.hashCode(alerts))
      result = 31 * result + (accessToken?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || javaClass != other.javaClass) {
        return false
      }
      val that : EnableTrialSubscriptionAction = other as EnableTrialSubscriptionAction
      // Arrays are compared by reference
      if (this.trialSubscriptions != that.trialSubscriptions) {
        return false
      }
      if (this.alerts != that.alerts) {
        return false
      }
      if (this.accessToken != that.accessToken) {
        return false
      }
      return true
    }

    override fun toString(): String {
      return "ActionSubscriptionV2FragmentToEnableTrialSubscriptionFragment(" +
          "trialSubscriptions=" + Arrays.toString(trialSubscriptions) +
          ", alerts=" + Arrays.toString(alerts) +
          ", accessToken=" + accessToken +
          ")"
    }
  }

  /**
   * The largest argument set, with seven fields. The selected subscription and both lists are
   * required; the other four may be null.
   */
  private class CancelTrialSubscriptionDetailAction(
    private val selectedSubscription: SubscriptionV2,
    private val trialSubscriptions: Array<SubscriptionV2>,
    private val paidSubscriptions: Array<SubscriptionV2>,
    private val availableSubscription: AvailableSubscription?,
    private val accessToken: String?,
    private val allAvailableSubscriptionNames: String?,
    private val alerts: Array<VehicleSubscriptionAlert>?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_subscriptionV2Fragment_to_cancelTrialSubscriptionDetailFragment

    /**
     * Runs the Parcelable-or-Serializable test twice, once for each single-object field; if the
     * first test throws, the second is never reached.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SubscriptionV2::class.java)) {
        result.putParcelable("selectedSubscription", this.selectedSubscription as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SubscriptionV2::class.java)) {
        result.putSerializable("selectedSubscription", this.selectedSubscription as Serializable)
      } else {
        throw UnsupportedOperationException(SubscriptionV2::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putParcelableArray("trialSubscriptions", this.trialSubscriptions)
      result.putParcelableArray("paidSubscriptions", this.paidSubscriptions)
      // The test uses the class, so it runs even when availableSubscription is null. The casts are
      // to nullable interfaces, so a null value is stored under its key and does not fail the
      // cast.
      if (Parcelable::class.java.isAssignableFrom(AvailableSubscription::class.java)) {
        result.putParcelable("availableSubscription", this.availableSubscription as
            Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AvailableSubscription::class.java)) {
        result.putSerializable("availableSubscription", this.availableSubscription as
            Serializable?)
      } else {
        throw UnsupportedOperationException(AvailableSubscription::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The plain strings follow the object fields, null or not, and alerts goes in last, as in
      // the constructor.
      result.putString("accessToken", this.accessToken)
      result.putString("allAvailableSubscriptionNames", this.allAvailableSubscriptionNames)
      result.putParcelableArray("alerts", this.alerts)
      return result
    }

    /**
     * Folds all seven fields in constructor order; each nullable field contributes 0 when it is
     * null.
     */
    override fun hashCode(): Int {
      var result = selectedSubscription.hashCode()
      result = 31 * result + (Arrays.hashCode(trialSubscriptions))
      result = 31 * result + (Arrays.hashCode(paidSubscriptions))
      result = 31 * result + (availableSubscription?.hashCode() ?: 0)
      result = 31 * result + (accessToken?.hashCode() ?: 0)
      result = 31 * result + (allAvailableSubscriptionNames?.hashCode() ?: 0)
      result = 31 * result + (Arrays.hashCode(alerts))
      return result
    }

    /**
     * Compares fields in the same order they are hashed. Subscriptions use their own equals,
     * strings compare by content, and the three arrays compare by reference.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || javaClass != other.javaClass) {
        return false
      }
      val that : CancelTrialSubscriptionDetailAction = other as CancelTrialSubscriptionDetailAction
      if (this.selectedSubscription != that.selectedSubscription) {
        return false
      }
      // Arrays are compared by reference
      if (this.trialSubscriptions != that.trialSubscriptions) {
        return false
      }
      if (this.paidSubscriptions != that.paidSubscriptions) {
        return false
      }
      if (this.availableSubscription != that.availableSubscription) {
        return false
      }
      if (this.accessToken != that.accessToken) {
        return false
      }
      if (this.allAvailableSubscriptionNames != that.allAvailableSubscriptionNames) {
        return false
      }
      if (this.alerts != that.alerts) {
        return false
      }
      return true
    }

    override fun toString(): String {
      return "ActionSubscriptionV2FragmentToCancelTrialSubscriptionDetailFragment(" +
          "selectedSubscription=" + selectedSubscription +
          ", trialSubscriptions=" + Arrays.toString(trialSubscriptions) +
          ", paidSubscriptions=" + Arrays.toString(paidSubscriptions) +
          ", availableSubscription=" + availableSubscription +
          ", accessToken=" + accessToken +
          ", allAvailableSubscriptionNames=" + allAvailableSubscriptionNames +
          ", alerts=" + Arrays.toString(alerts) +
          ")"
    }
  }

  /**
   * Here availableSubscription is a non-null array, unlike the single nullable object of the same
   * name in the cancel detail action.
   */
  private class AddServiceAction(
    private val availableSubscription: Array<AvailableSubscription>,
    private val accessToken: String?,
    private val alerts: Array<VehicleSubscriptionAlert>?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_subscriptionV2Fragment_to_addServiceFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Stored as a parcelable array under the singular key "availableSubscription"; a reader must
      // use this exact string.
      result.putParcelableArray("availableSubscription", this.availableSubscription)
      result.putString("accessToken", this.accessToken)
      result.putParcelableArray("alerts", this.alerts)
      return result
    }

    /**
     * Folds the array's content hash, then the token, then alerts. For example, 7 with a null
     * token and null alerts gives 31*(31*7+0)+0 = 6727.
     */
    override fun hashCode(): Int {
      var result = Arrays.hashCode(availableSubscription)
      result = 31 * result + (accessToken?.hashCode() ?: 0)
      result = 31 * result + (Arrays.hashCode(alerts))
      return result
    }

    /**
     * Same identity, class and field-order checks as the other actions; only the
     * availableSubscription array compares by reference.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || javaClass != other.javaClass) {
        return false
      }
      val that : AddServiceAction = other as AddServiceAction
      // Arrays are compared by reference
      if (this.availableSubscription != that.availableSubscription) {
        return false
      }
      if (this.accessToken != that.accessToken) {
        return false
      }
      if (this.alerts != that.alerts) {
        return false
      }
      return true
    }

    override fun toString(): String {
      return "ActionSubscriptionV2FragmentToAddServiceFragment(" +
          "availableSubscription=" + Arrays.toString(availableSubscription) +
          ", accessToken=" + accessToken +
          ", alerts=" + Arrays.toString(alerts) +
          ")"
    }
  }

  /**
   * Every action class is private, so these methods are the only way to obtain one; each method
   * forwards its parameters, in order, to a single constructor.
   */
  companion object Factory {
    /**
     * The constructor keeps the array references it is given. Two results compare equal only when
     * built from the same array objects.
     */
    fun toPaidSubscriptionDetail(
      selectedSubscription: SubscriptionV2,
      trialSubscriptions: Array<SubscriptionV2>,
      paidSubscriptions: Array<SubscriptionV2>
    ): NavDirections = PaidSubscriptionDetailAction(selectedSubscription, trialSubscriptions,
        paidSubscriptions)

    /**
     * The parameters are non-null Strings, so Kotlin callers cannot pass null for any of the three
     * texts.
     */
    fun toWiFiConnectSubscriptionDetail(
      productName: String,
      productLongDesc: String,
      productImageUrl: String
    ): NavDirections = WiFiConnectSubscriptionDetailAction(productName, productLongDesc,
        productImageUrl)

    /**
     * alerts and accessToken are optional; passing null still places both keys in the Bundle.
     */
    fun toEnableTrialSubscriptionDetail(
      selectedSubscription: SubscriptionV2,
      trialSubscriptions: Array<SubscriptionV2>,
      alerts: Array<VehicleSubscriptionAlert>?,
      accessToken: String?
    ): NavDirections = EnableTrialSubscriptionDetailAction(selectedSubscription,
        trialSubscriptions, alerts, accessToken)

    /**
     * Takes the same optional pair as the detail variant, but no selected subscription.
     */
    fun toEnableTrialSubscription(
      trialSubscriptions: Array<SubscriptionV2>,
      alerts: Array<VehicleSubscriptionAlert>?,
      accessToken: String?
    ): NavDirections = EnableTrialSubscriptionAction(trialSubscriptions, alerts, accessToken)

    /**
     * Parameter order matches the constructor exactly. Here alerts comes last, while the trial
     * factories put it before accessToken, so positional calls must follow each signature.
     */
    fun toCancelTrialSubscriptionDetail(
      selectedSubscription: SubscriptionV2,
      trialSubscriptions: Array<SubscriptionV2>,
      paidSubscriptions: Array<SubscriptionV2>,
      availableSubscription: AvailableSubscription?,
      accessToken: String?,
      allAvailableSubscriptionNames: String?,
      alerts: Array<VehicleSubscriptionAlert>?
    ): NavDirections = CancelTrialSubscriptionDetailAction(selectedSubscription,
        trialSubscriptions, paidSubscriptions, availableSubscription, accessToken,
        allAvailableSubscriptionNames, alerts)

    /**
     * Takes a required array of available subscriptions and places accessToken before alerts, the
     * reverse of the order in the trial methods.
     */
    fun toAddService(
      availableSubscription: Array<AvailableSubscription>,
      accessToken: String?,
      alerts: Array<VehicleSubscriptionAlert>?
    ): NavDirections = AddServiceAction(availableSubscription, accessToken, alerts)
  }
}
