/*
 * Parcels a currency code and a numeric amount by writing the string and then the double; CREATOR
 * reads them back in that order.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class TaxAmount(
    var currency: String = "USD",
    var amount: Double = 0.0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxAmount> = object : Parcelable.Creator<TaxAmount> {
            override fun createFromParcel(source: Parcel): TaxAmount {
                // Argument order matches writeToParcel, and the class defaults of USD and 0.0 play
                // no part when reading.
                return TaxAmount(source.readString()!!, source.readDouble())
            }

            override fun newArray(size: Int): Array<TaxAmount?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        dest.writeDouble(amount)
    }

}
