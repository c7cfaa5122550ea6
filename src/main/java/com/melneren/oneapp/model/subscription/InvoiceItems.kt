/*
 * Parcelable invoice line holding a product name, an amount before tax and a tax amount, all kept
 * as strings. The three fields are written and read in one fixed order, and CREATOR builds
 * instances through the parcel constructor.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class InvoiceItems(
    val productName: String,
    val amountWithoutTax: String,
    val taxAmount: String
) : Parcelable {
    /**
     * Reads fields in write order. The !! makes a null string in the parcel fail with a
     * NullPointerException, which writeToParcel cannot produce because every field is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeString(amountWithoutTax)
        parcel.writeString(taxAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceItems> {
        override fun createFromParcel(parcel: Parcel): InvoiceItems {
            return InvoiceItems(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceItems?> {
            return arrayOfNulls(size)
        }
    }
}
