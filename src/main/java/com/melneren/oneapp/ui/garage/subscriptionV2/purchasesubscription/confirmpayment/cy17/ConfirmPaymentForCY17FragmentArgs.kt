/*
 * Holds the typed arguments of the CY17 confirm payment screen and rebuilds them from a navigation
 * Bundle. fromBundle reads each key in declaration order. It throws IllegalArgumentException when
 * a key is absent or a non-null value is null, and UnsupportedOperationException when a model type
 * is neither Parcelable nor Serializable. Every key must be present, but only accessToken may hold
 * null. Because the checks run in order, the first missing or null key is the one reported.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem
import com.melneren.oneapp.model.subscription.BillingAddress
import com.melneren.oneapp.model.subscription.CY17CalculateTaxResponse
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription
import com.melneren.oneapp.model.subscriptionV2.SubscriptionPackage
import java.io.Serializable

/**
 * Because consents is an Array, the generated equals and hashCode compare it by identity, so two
 * instances with equal consent contents do not compare equal.
 */
data class ConfirmPaymentForCY17FragmentArgs(
    val subscription: AvailableSubscription,
    val displayProductName: String,
    val subscriptionPackage: SubscriptionPackage,
    val consents: Array<ConsentRequestItem>,
    val billingAddress: BillingAddress,
    val paymentAccessToken: String,
    val taxResponse: CY17CalculateTaxResponse,
    val accessToken: String?,
    val isAutoRenew:Boolean
) : NavArgs {

    companion object {
        /**
         * Lets Java callers write ConfirmPaymentForCY17FragmentArgs.fromBundle(bundle) without
         * going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmPaymentForCY17FragmentArgs {
            // Set before any read so the Bundle can unparcel the app's own model classes; with a
            // loader that cannot see them, the reads below could fail to find these classes.
            bundle.classLoader = ConfirmPaymentForCY17FragmentArgs::class.java.classLoader
            if (!bundle.containsKey("subscription")) {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
            }
            // This checks class objects only, so the result depends on how AvailableSubscription
            // is declared, not on what the bundle holds; the same pattern guards the other model
            // types below.
            if (!Parcelable::class.java.isAssignableFrom(AvailableSubscription::class.java) && !Serializable::class.java.isAssignableFrom(
                    AvailableSubscription::class.java
                )) {
                throw UnsupportedOperationException(AvailableSubscription::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The nullable cast lets a stored null reach the elvis and be reported as a null
            // argument, while a stored value of another type throws ClassCastException instead.
            val subscription = bundle.get("subscription") as AvailableSubscription?
                ?: throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("displayProductName")) {
                throw IllegalArgumentException("Required argument \"displayProductName\" is missing and does not have an android:defaultValue")
            }
            // getString gives null both for a stored null and for a non-String value under this
            // key, so both cases end in the same exception.
            val displayProductName = bundle.getString("displayProductName")
                ?: throw IllegalArgumentException("Argument \"displayProductName\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("subscriptionPackage")) {
                throw IllegalArgumentException("Required argument \"subscriptionPackage\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SubscriptionPackage::class.java) && !Serializable::class.java.isAssignableFrom(
                    SubscriptionPackage::class.java
                )) {
                throw UnsupportedOperationException(SubscriptionPackage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val subscriptionPackage = bundle.get("subscriptionPackage") as SubscriptionPackage?
                ?: throw IllegalArgumentException("Argument \"subscriptionPackage\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("consents")) {
                throw IllegalArgumentException("Required argument \"consents\" is missing and does not have an android:defaultValue")
            }
            // getParcelableArray returns an array of Parcelable, which cannot be cast to
            // Array<ConsentRequestItem> directly, so each element is cast and copied into a new
            // typed array. An empty array passes as no consents, and an element of another type
            // throws ClassCastException.
            val consents = bundle.getParcelableArray("consents")?.map { it as ConsentRequestItem }
                ?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"consents\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("billingAddress")) {
                throw IllegalArgumentException("Required argument \"billingAddress\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(BillingAddress::class.java) && !Serializable::class.java.isAssignableFrom(
                    BillingAddress::class.java
                )) {
                throw UnsupportedOperationException(BillingAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val billingAddress = bundle.get("billingAddress") as BillingAddress?
                ?: throw IllegalArgumentException("Argument \"billingAddress\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("paymentAccessToken")) {
                throw IllegalArgumentException("Required argument \"paymentAccessToken\" is missing and does not have an android:defaultValue")
            }
            val paymentAccessToken = bundle.getString("paymentAccessToken")
                ?: throw IllegalArgumentException("Argument \"paymentAccessToken\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("taxResponse")) {
                throw IllegalArgumentException("Required argument \"taxResponse\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CY17CalculateTaxResponse::class.java) && !Serializable::class.java.isAssignableFrom(
                    CY17CalculateTaxResponse::class.java
                )) {
                throw UnsupportedOperationException(CY17CalculateTaxResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val taxResponse = bundle.get("taxResponse") as CY17CalculateTaxResponse?
                ?: throw IllegalArgumentException("Argument \"taxResponse\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("accessToken")) {
                throw IllegalArgumentException("Required argument \"accessToken\" is missing and does not have an android:defaultValue")
            }
            // The key must exist, but its value may be null and is kept as is; a non-String value
            // also reads as null here.
            val accessToken = bundle.getString("accessToken")

            // getBoolean falls back to false, so this check is what turns a missing flag into an
            // error; a value of another type under the key still reads as false.
            if (!bundle.containsKey("isAutoRenew")) {
                throw IllegalArgumentException("Required argument \"isAutoRenew\" is missing and does not have an android:defaultValue")
            }
            // isAutoRenew is read only here, after every other key has been validated, so an
            // earlier missing key is still the one reported.
            return ConfirmPaymentForCY17FragmentArgs(
                subscription = subscription,
                displayProductName = displayProductName,
                subscriptionPackage = subscriptionPackage,
                consents = consents,
                billingAddress = billingAddress,
                paymentAccessToken = paymentAccessToken,
                taxResponse = taxResponse,
                accessToken= accessToken,
                isAutoRenew = bundle.getBoolean("isAutoRenew")
            )

        }
    }
}
