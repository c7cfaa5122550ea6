/*
 * Carries an invoice's totals and its line items as a Parcelable. Three doubles are written first,
 * then the item count, then each item inline. The private constructor reads them back in that
 * order, so a change to one side must be mirrored in the other.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class TaxesResponsePayload(
    val totalAmount: Double,
    val totalTaxAmount: Double,
    val totalAmountWithoutTax: Double,
    val invoiceItems: List<InvoiceItems>
):Parcelable{

    private constructor(parcel: Parcel) : this(
        parcel.readDouble()!!,
        parcel.readDouble()!!,
        parcel.readDouble()!!,
        parcel.run {
            // Reads the count that writeToParcel put before the items; for an empty list this is 0
            // and the loop adds nothing.
            val size = readInt()
            val list = ArrayList<InvoiceItems>(size)
            for (i in 0 until size){
                list.add(InvoiceItems.CREATOR.createFromParcel(this))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeDouble(totalAmount)
        dest!!.writeDouble(totalTaxAmount)
        dest.writeDouble(totalAmountWithoutTax)
        dest.apply {
            writeInt(invoiceItems.size)
            for (i in 0 until invoiceItems.size){
                invoiceItems[i].writeToParcel(dest,0)
            }
        }
    }

    override  fun describeContents(): Int {return  0}

    companion object CREATOR : Parcelable.Creator<TaxesResponsePayload>{
        override fun createFromParcel(parcel: Parcel): TaxesResponsePayload {
            return TaxesResponsePayload(parcel)
        }

        override fun newArray(size: Int): Array<TaxesResponsePayload?> {
            return arrayOfNulls(size)
        }
    }

}
