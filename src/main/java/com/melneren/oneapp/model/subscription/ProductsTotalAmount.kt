/*
 * Pairs a currency code with a total amount, which default to USD and 0.0. Both are flattened into
 * a Parcel so the value can cross Android component boundaries.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class ProductsTotalAmount(
    var currency: String = "USD",
    var amount: Double = 0.0,
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductsTotalAmount> {
        override fun createFromParcel(parcel: Parcel): ProductsTotalAmount {
            // Currency is read first to match writeToParcel. If currency was stored as null, !!
            // throws.
            return ProductsTotalAmount(
                parcel.readString()!!,
                parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ProductsTotalAmount?> {
            return arrayOfNulls(size)
        }
    }
}
