/*
 * Groups a list of LocationHourPrice rows under a price category and a day label. In the parcel it
 * writes the two strings, then a count, then each row in order, and reading depends on that exact
 * layout.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class LocationPrices(val priceCategory:String, val days:String, val prices:ArrayList<LocationHourPrice>):
    Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<LocationHourPrice>().apply {
            // The count written by writeToParcel says how many rows follow, so a zero count gives
            // an empty list.
            val size = parcel.readInt()
            repeat(size) {
                val locationPrice = LocationHourPrice.createFromParcel(parcel)
                add(locationPrice)
            }
        }      )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(priceCategory)
        parcel.writeString(days)
        parcel.writeInt(prices.size)
        prices.forEach {
            // Each row writes its own fields inline with no type header, which is why the reader
            // calls LocationHourPrice.createFromParcel directly.
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationPrices> {
        override fun createFromParcel(parcel: Parcel): LocationPrices {
            return LocationPrices(parcel)
        }

        override fun newArray(size: Int): Array<LocationPrices?> {
            return arrayOfNulls(size)
        }
    }
}
