/*
 * Reads the required payment_record argument from a navigation Bundle and wraps it as typed
 * arguments. fromBundle reads the same key that ActionEdit.arguments in
 * PaymentMethodFragmentDirections writes. It throws instead of returning partial arguments,
 * whether the key is missing or holds null.
 */
package com.melneren.oneapp.ui.payment.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.subscription.PaymentRecord
import java.io.Serializable

data class PaymentMethodFragmentArgs(
        val paymentRecord: PaymentRecord
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentMethodFragmentArgs {
            // Set so that a Parcelable PaymentRecord can be unmarshalled with this app's classes.
            bundle.classLoader = PaymentMethodFragmentArgs::class.java.classLoader
            val __paymentRecord : PaymentRecord?
            if (bundle.containsKey("payment_record")) {
                // The type is checked before reading because a Bundle can hold only Parcelable or
                // Serializable objects.
                if (Parcelable::class.java.isAssignableFrom(PaymentRecord::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentRecord::class.java)) {
                    __paymentRecord = bundle.get("payment_record") as PaymentRecord?
                } else {
                    throw UnsupportedOperationException(PaymentRecord::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, apart
                // from the missing-key case.
                if (__paymentRecord == null) {
                    throw IllegalArgumentException("Argument \"payment_record\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payment_record\" is missing and does not have an android:defaultValue")
            }
            return PaymentMethodFragmentArgs(__paymentRecord)
        }
    }
}
