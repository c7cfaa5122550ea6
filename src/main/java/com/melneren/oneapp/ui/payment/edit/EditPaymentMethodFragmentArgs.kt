/*
 * Reads the edit screen's navigation arguments from a bundle into a typed holder. fromBundle
 * requires a non-null payment record under "payment_record" and throws IllegalArgumentException
 * when it is missing or null. It also throws UnsupportedOperationException if PaymentRecord is
 * neither Parcelable nor Serializable.
 */
package com.melneren.oneapp.ui.payment.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.subscription.PaymentRecord
import java.io.Serializable

data class EditPaymentMethodFragmentArgs(
    val paymentRecord: PaymentRecord
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPaymentMethodFragmentArgs {
            // The bundle needs this app's class loader before get, or it cannot rebuild a
            // PaymentRecord stored as a Parcelable.
            bundle.classLoader = EditPaymentMethodFragmentArgs::class.java.classLoader

            if (!bundle.containsKey("payment_record")) {
                throw IllegalArgumentException("Required argument \"payment_record\" is missing and does not have an android:defaultValue");
            }

            // Both checks depend only on the PaymentRecord type, so they give the same result on
            // every call.
            if (!Parcelable::class.java.isAssignableFrom(PaymentRecord::class.java) &&
                !Serializable::class.java.isAssignableFrom(PaymentRecord::class.java)
            ) {
                throw UnsupportedOperationException("${PaymentRecord::class.java.name} must implement Parcelable or Serializable or must be an Enum.");
            }

            // A key that exists but holds null fails here, which is a separate case from a missing
            // key.
            val paymentRecord = bundle.get("payment_record") as PaymentRecord?
                ?: throw IllegalArgumentException("Argument \"payment_record\" is marked as non-null but was passed a null value.")

            return EditPaymentMethodFragmentArgs(
                paymentRecord
            )
        }
    }
}
