/*
 * Holds the nine navigation arguments for the CY17Plus payment-confirmation screen and rebuilds
 * them from a Bundle. fromBundle reads the keys in constructor order and checks each one for
 * presence and, where required, for null, then passes the values to the constructor. It throws at
 * the first key that fails, so no later key is read. Only paymentRecord may hold null, but its key
 * must still be present. hashCode and toString read the consents array by its elements rather than
 * by its reference.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem
import com.melneren.oneapp.model.subscription.BillingAddress
import com.melneren.oneapp.model.subscription.PaymentRecord
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription
import com.melneren.oneapp.model.subscriptionV2.SubscriptionPackage
import java.io.Serializable

/**
 * Each constructor property matches one Bundle key of the same name. Only paymentRecord is
 * nullable; the other eight must arrive non-null.
 */
class ConfirmPaymentForCY17PlusFragmentArgs(
            public val subscription: AvailableSubscription,
    public val displayProductName: String,
    public val subscriptionPackage: SubscriptionPackage,
    public val consents: Array<ConsentRequestItem>,
    public val billingAddress: BillingAddress,
    public val paymentID: String,
    public val isDefaultPayment: Boolean,
    public val paymentRecord: PaymentRecord?,
    public val isAutoRenew: Boolean
) : NavArgs {

    public companion object {

        /**
         * Builds the arguments from a Bundle, throwing IllegalArgumentException when a required
         * key is absent or a non-null key holds null. It throws UnsupportedOperationException when
         * a model type implements neither Parcelable nor Serializable.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmPaymentForCY17PlusFragmentArgs {
            // Sets this class's loader before any read, so the app's own Parcelable model classes
            // can be unparcelled when the Bundle is read.
            bundle.setClassLoader(ConfirmPaymentForCY17PlusFragmentArgs::class.java.classLoader)
            val __subscription : AvailableSubscription?
            if (bundle.containsKey("subscription")) {
                // The type check runs before the untyped get. A stored value of some other class
                // makes the cast below throw ClassCastException rather than return null.
                if (Parcelable::class.java.isAssignableFrom(AvailableSubscription::class.java) ||
                   Serializable::class.java.isAssignableFrom(AvailableSubscription::class.java)) {
                    __subscription = bundle.get("subscription") as AvailableSubscription?
                } else {
                    throw UnsupportedOperationException(AvailableSubscription::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key may be present but hold null, so presence alone does not satisfy a
                // non-null argument.
                if (__subscription == null) {
                    throw IllegalArgumentException("Argument \"subscription\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and " +
                        "does not have an android:defaultValue")
            }

            val __displayProductName : kotlin.String?
            if (bundle.containsKey("displayProductName")) {
                // Bundle.getString returns null both for a stored null and for a non-String value,
                // so the null check below rejects both cases.
                __displayProductName = bundle.getString("displayProductName")
                if(__displayProductName == null) {
                    throw IllegalArgumentException("Argument \"displayProductName\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"displayProductName\" is missing " +
                        "and does not have an android:defaultValue")
            }

            val __subscriptionPackage : SubscriptionPackage?
            if (bundle.containsKey("subscriptionPackage")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPackage::class.java) ||
                   Serializable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
                    __subscriptionPackage = bundle.get("subscriptionPackage") as SubscriptionPackage?
                } else {
                    throw UnsupportedOperationException(SubscriptionPackage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__subscriptionPackage == null) {
                    throw IllegalArgumentException("Argument \"subscriptionPackage\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscriptionPackage\" is missing " +
                        "and does not have an android:defaultValue")
            }

            val __consents : Array<ConsentRequestItem>?
            if (bundle.containsKey("consents")) {
                // getParcelableArray returns a Parcelable array, not a ConsentRequestItem array,
                // so it cannot be used directly as the typed property.
                val __array = bundle.getParcelableArray("consents")
                val __typedArray : kotlin.Array<ConsentRequestItem>?
                if(__array == null) {
                    __typedArray = null
                } else {
                    // Copies element by element into a correctly typed array, casting each
                    // element. An element of another class throws ClassCastException, and an empty
                    // stored array yields an empty consents array, which is accepted.
                    __typedArray = Array(__array.size) {
                        __Index -> val __element = __array[__Index]
                        __element as ConsentRequestItem
                    }
                }
                if(__typedArray == null) {
                    throw IllegalArgumentException("Argument \"consents\" is marked as non-null but " +
                            "was passed a null value.")
                }
                // After the null check this cast cannot fail; it only narrows the nullable type
                // for the constructor call.
                __consents = __typedArray as kotlin.Array<ConsentRequestItem>
            } else {
                throw IllegalArgumentException("Required argument \"consents\" is missing and does not have an android:defaultValue")
            }

            val __billingAddress : BillingAddress?
            if (bundle.containsKey("billingAddress")) {
                if (Parcelable::class.java.isAssignableFrom(BillingAddress::class.java) ||
                   Serializable::class.java.isAssignableFrom(BillingAddress::class.java)) {
                    __billingAddress = bundle.get("billingAddress") as BillingAddress?
                } else {
                    throw UnsupportedOperationException(BillingAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__billingAddress == null) {
                    throw IllegalArgumentException("Argument \"billingAddress\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billingAddress\" is missing and " +
                        "does not have an android:defaultValue")
            }

            val __paymentID : kotlin.String?
            if (bundle.containsKey("paymentID")) {
                __paymentID = bundle.getString("paymentID")
                if(__paymentID == null) {
                    throw IllegalArgumentException("Argument \"paymentID\" is marked as non-null but " +
                            "was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentID\" is missing and does not have an android:defaultValue")
            }

            val __isDefaultPayment : kotlin.Boolean
            // Bundle.getBoolean returns false for an absent key, so the containsKey check is what
            // makes a missing flag an error instead of a silent false.
            if (bundle.containsKey("isDefaultPayment")) {
                __isDefaultPayment = bundle.getBoolean("isDefaultPayment")
            } else {
                throw IllegalArgumentException("Required argument \"isDefaultPayment\" is missing " +
                        "and does not have an android:defaultValue")
            }

            // Unlike the other model arguments there is no null check here. A present key holding
            // null gives a null paymentRecord, but an absent key still throws.
            val __paymentRecord : PaymentRecord?
            if (bundle.containsKey("paymentRecord")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentRecord::class.java) ||
                   Serializable::class.java.isAssignableFrom(PaymentRecord::class.java)) {
                    __paymentRecord = bundle.get("paymentRecord") as PaymentRecord?
                } else {
                    throw UnsupportedOperationException(PaymentRecord::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentRecord\" is missing " +
                        "and does not have an android:defaultValue")
            }

            val __isAutoRenew : kotlin.Boolean
            if (bundle.containsKey("isAutoRenew")) {
                __isAutoRenew = bundle.getBoolean("isAutoRenew")
            } else {
                throw IllegalArgumentException("Required argument \"isAutoRenew\" is missing and does not have an android:defaultValue")
            }
            // The positional order must match the constructor signature. Swapping the two Booleans
            // or the two Strings would still compile but would bind the wrong values.
            return ConfirmPaymentForCY17PlusFragmentArgs(__subscription, __displayProductName,
                    __subscriptionPackage, __consents, __billingAddress, __paymentID, __isDefaultPayment,
                    __paymentRecord, __isAutoRenew)
        }
    }

    /**
     * Uses a ::class comparison, so an instance of a subclass never equals an instance of this
     * class even with the same fields.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class check guarantees that the smart cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as ConfirmPaymentForCY17PlusFragmentArgs

        if (subscription != other.subscription) return false
        if (displayProductName != other.displayProductName) return false
        if (subscriptionPackage != other.subscriptionPackage) return false
        if (consents != other.consents) return false
        if (billingAddress != other.billingAddress) return false
        if (paymentID != other.paymentID) return false
        if (isDefaultPayment != other.isDefaultPayment) return false
        if (paymentRecord != other.paymentRecord) return false
        if (isAutoRenew != other.isAutoRenew) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // Combines the fields in declaration order with the multiplier 31, so the same values in
        // different fields give different results. For example, a running result of 10 followed by
        // a true flag gives 31 × 10 + 1 = 311.
        var result = subscription.hashCode()
        result = 31 * result + displayProductName.hashCode()
        result = 31 * result + subscriptionPackage.hashCode()
        // contentHashCode hashes the array's elements, so two arrays with equal items in the same
        // order contribute the same value.
        result = 31 * result + consents.contentHashCode()
        result = 31 * result + billingAddress.hashCode()
        result = 31 * result + paymentID.hashCode()
        // Booleans contribute 1 for true and 0 for false.
        result = 31 * result + (if (isDefaultPayment) 1 else 0)
        // A null paymentRecord contributes 0 instead of throwing.
        result = 31 * result + (paymentRecord?.hashCode() ?: 0)
        result = 31 * result + (if (isAutoRenew) 1 else 0)
        return result
    }

    override fun toString(): kotlin.String {
        // consents goes through contentToString, so its items are printed in order rather than the
        // array's type and identity hash. All other fields use their own toString.
        return "ConfirmPaymentForCY17PlusFragmentArgs(" +
                "subscription=" + subscription + ", " +
                "displayProductName=" + displayProductName + ", " +
                "subscriptionPackage=" + subscriptionPackage + ", " +
                "consents=" + consents.contentToString() + ", " +
                "billingAddress=" + billingAddress + ", " +
                "paymentID=" + paymentID + ", " +
                "isDefaultPayment=" + isDefaultPayment + ", " +
                "paymentRecord=" + paymentRecord + ", " +
                "isAutoRenew=" + isAutoRenew +
                ")"
    }
}
