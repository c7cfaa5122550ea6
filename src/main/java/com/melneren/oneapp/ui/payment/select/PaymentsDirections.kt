/*
 * Builds navigation directions that carry one PaymentRecord to the details destination. The
 * companion factory wraps the record in a private data class. The Navigation library reads that
 * class's actionId and its arguments Bundle. The arguments getter puts the record under the
 * "payment_record" key, choosing how to store it by checking PaymentRecord's class at runtime.
 */
package com.melneren.oneapp.ui.payment.select

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscription.PaymentRecord
import java.io.Serializable

class PaymentsDirections private constructor() {
    private data class ActionDetails(val paymentRecord: PaymentRecord) : NavDirections {
        override val actionId: Int get() {
            return R.id.actionDetails
        }

        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked first, so a class that implements both interfaces is stored as
            // Parcelable. A class that implements neither throws only when arguments is read, not
            // when the directions are created.
            when {
                Parcelable::class.java.isAssignableFrom(PaymentRecord::class.java) -> result.putParcelable("payment_record", paymentRecord as Parcelable)
                Serializable::class.java.isAssignableFrom(PaymentRecord::class.java) -> result.putSerializable("payment_record", paymentRecord as Serializable)
                else -> throw UnsupportedOperationException(PaymentRecord::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionDetails(paymentRecord: PaymentRecord): NavDirections {
            return ActionDetails(paymentRecord)
        }
    }
}
