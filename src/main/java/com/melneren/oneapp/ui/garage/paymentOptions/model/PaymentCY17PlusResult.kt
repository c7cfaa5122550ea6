/*
 * Carries a payment id, a default-payment flag and an optional PaymentRecord across a Parcel.
 * writeToParcel and PaymentResultCreator write and read the fields in the same order.
 */
package com.melneren.oneapp.ui.garage.paymentOptions.model

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.model.subscription.PaymentRecord

data class PaymentCY17PlusResult(
    val paymentId: String,
    val isDefaultPayment: Boolean,
    val paymentRecord: PaymentRecord?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentId)
        dest.writeInt(if (isDefaultPayment) 1 else 0)

        // A 1 or 0 presence flag comes before the record, so the reader knows whether record bytes
        // follow; a null record writes only the 0.
        paymentRecord?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCY17PlusResult> = PaymentResultCreator()
    }

    class PaymentResultCreator : Parcelable.Creator<PaymentCY17PlusResult> {

        override fun createFromParcel(parcel: Parcel): PaymentCY17PlusResult {
            // Arguments are evaluated left to right, matching the write order: id, default flag,
            // presence flag, then the record.
            return PaymentCY17PlusResult(
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) PaymentRecord.CREATOR.createFromParcel(parcel) as PaymentRecord else null,
            )
        }

        override fun newArray(size: Int): Array<PaymentCY17PlusResult?> {
            return arrayOfNulls(size)
        }
    }
}
