/*
 * Parcelable price entry pairing start and end time strings with a numeric price and two text
 * forms of it. The parcel order is start, end, price as a double, then the two strings, and the
 * constructor reads in that same order.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class PriceInfoDetails(
    val startTime: String,
    val endTime: String,
    val price: Double,
    val priceString: String,
    val displayPriceText: String
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // The double sits between strings, so reordering these writes without changing the
        // constructor would misread every later field.
        parcel.writeDouble(price)
        parcel.writeString(priceString)
        parcel.writeString(displayPriceText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceInfoDetails> {
        override fun createFromParcel(parcel: Parcel): PriceInfoDetails {
            return PriceInfoDetails(parcel)
        }

        override fun newArray(size: Int): Array<PriceInfoDetails?> {
            return arrayOfNulls(size)
        }
    }

}
