/*
 * Builds the NavDirections for the edit action out of this screen, carrying one PaymentRecord. The
 * constructor is private, so Factory.actionEdit is the only way to get an instance. ActionEdit
 * supplies the action id and packs the record under the key that
 * PaymentMethodFragmentArgs.fromBundle reads.
 */
package com.melneren.oneapp.ui.payment.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscription.PaymentRecord
import java.io.Serializable

class PaymentMethodFragmentDirections private constructor() {
  companion object Factory {
    fun actionEdit(paymentRecord: PaymentRecord): NavDirections = ActionEdit(paymentRecord = paymentRecord)
  }

  private data class ActionEdit(
      private val paymentRecord: PaymentRecord
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_edit

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tried first, so a record that implements both is stored as Parcelable; a
        // new Bundle is built on every read of arguments.
        if (Parcelable::class.java.isAssignableFrom(PaymentRecord::class.java)) {
          result.putParcelable("payment_record", this.paymentRecord as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentRecord::class.java)) {
          result.putSerializable("payment_record", this.paymentRecord as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentRecord::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
  }
}
