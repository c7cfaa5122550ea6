/*
 * Parcelable postal address of five strings: street, city, state, postal code and country. Writing
 * and reading follow that same order, since Parcel fields carry no names.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class QuoteAddress(
    val streetAddress: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val country: String
) : Parcelable{
    /**
     * Every field is read with !!, so a null string in the parcel throws instead of producing a
     * partial address.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(streetAddress)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(postalCode)
        parcel.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuoteAddress> {
        override fun createFromParcel(parcel: Parcel): QuoteAddress {
            return QuoteAddress(parcel)
        }

        override fun newArray(size: Int): Array<QuoteAddress?> {
            return arrayOfNulls(size)
        }
    }

}
