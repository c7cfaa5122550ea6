/*
 * Parcels a type label with its total amount by writing the string first and then the nested total
 * through its own writeToParcel.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class TaxedAmount(
    val type: String,
    val totalAmount: CY17Price
)  : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxedAmount> = object : Parcelable.Creator<TaxedAmount> {
            override fun createFromParcel(source: Parcel): TaxedAmount {
                // The nested total is read with its CREATOR right after the label, so it must
                // consume exactly the data its writeToParcel produced.
                return TaxedAmount(source.readString()!!, CY17Price.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<TaxedAmount?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        totalAmount.writeToParcel(dest, 0)
    }

}
