/*
 * Holds one price row, made of a time band, extra text and a numeric price, and passes it between
 * Android components as a Parcelable. The parcel constructor reads the fields in the same order
 * that writeToParcel writes them.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.util.PriceFormatUtil.DecimalFormatter

data class LocationHourPrice(val timeBand: String, val additionalInfo:String, val price:Double):
    Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble())

    /**
     * Builds display text by putting localCurrencySymbolValue in front of the price as formatted
     * by DecimalFormatter.
     */
    fun onHourlyRate():String {
        return "$localCurrencySymbolValue${DecimalFormatter.format(this.price)}"
     }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeBand)
        parcel.writeString(additionalInfo)
        parcel.writeDouble(price)
      }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationHourPrice> {
        override fun createFromParcel(parcel: Parcel): LocationHourPrice {
            return LocationHourPrice(parcel)
        }

        override fun newArray(size: Int): Array<LocationHourPrice?> {
            return arrayOfNulls(size)
        }
    }
}
