/*
 * Holds one refund record and copies it into and out of an Android Parcel by hand. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order. Each nullable amount, the
 * payment method and the reasons list is preceded by an int flag: 1 when the value follows and 0
 * when it is null.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RefundResponse(
    val id: String?,
    val type: String? = "Electronic",
    val amount: Double?,
    val amountWithoutTax: Double?,
    val taxAmount: Double?,
    val refundDate: String?,
    val targetDate: String?,
    val currency: String?,
    val paymentMethod: PaymentMethod?,
    val reasons: List<CancellationReasons>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        // A nullable Double cannot go into a Parcel directly, so the flag tells the reader whether
        // a double follows. For example, amount = 12.5 writes 1 then 12.5, and a null amount
        // writes only 0.
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        } else {
            parcel.writeInt(0)
        }
        if (amountWithoutTax != null) {
            parcel.writeInt(1)
            parcel.writeDouble(amountWithoutTax)
        } else {
            parcel.writeInt(0)
        }
        if (taxAmount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(taxAmount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(refundDate)
        parcel.writeString(targetDate)
        parcel.writeString(currency)
        if (paymentMethod != null) {
            parcel.writeInt(1)
            // The payment method writes its fields inline at this position, and createFromParcel
            // reads them back here through PaymentMethod.CREATOR.
            paymentMethod.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (reasons != null) {
            parcel.writeInt(1)
            // The size is written before the items so the reader knows how many to read. For
            // example, two reasons produce 1, 2, and then two inline records; an empty list
            // produces 1, 0.
            parcel.writeInt(reasons.size)
            for (item in reasons) item.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Known values for type; the constructor default is the same string as ELECTRONIC.
         */
        const val ELECTRONIC: String = "Electronic"
        const val MANUALCHECK:String = "ManualCheck"

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<RefundResponse> =
            object : android.os.Parcelable.Creator<RefundResponse> {
                override fun createFromParcel(parcel: android.os.Parcel): RefundResponse {
                    val id = parcel.readString()
                    val type = parcel.readString()
                    // Reads follow the same order as writeToParcel, so any reordering on either
                    // side shifts every later field.
                    val amount = if (parcel.readInt() != 0) parcel.readDouble() else null
                    val amountWithoutTax = if (parcel.readInt() != 0) parcel.readDouble() else null
                    val taxAmount = if (parcel.readInt() != 0) parcel.readDouble() else null
                    val refundDate = parcel.readString()
                    val targetDate = parcel.readString()
                    val currency = parcel.readString()
                    val paymentMethod = if (parcel.readInt() != 0) PaymentMethod.CREATOR.createFromParcel(parcel) else null
                    val reasons = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        ArrayList<CancellationReasons>(size).apply {
                            // Each reason is rebuilt in place with the Parcelable creator that
                            // parcelableCreator finds for CancellationReasons.
                            repeat(size) { add(parcelableCreator<CancellationReasons>().createFromParcel(parcel)) }
                        }
                    } else {
                        null
                    }

                    return RefundResponse(
                        id, type, amount, amountWithoutTax, taxAmount,
                        refundDate, targetDate, currency, paymentMethod, reasons
                    )
                }
                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<RefundResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }


}
