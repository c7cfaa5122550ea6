/*
 * Holds a booking's five address parts and passes them between components as a Parcelable.
 * writeToParcel writes the fields as strings in declaration order, and createFromParcel reads them
 * back in that same order. locationAddress joins them into one display line.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Class to contain booking address details
 */
data class BookingAddress(
    val streetAddress: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val country: String
) : Parcelable {
    /**
     * Joins the parts with comma and space and does no trimming, so an empty part still leaves its
     * separator: street "1 Main St", city "", state "CA", postal code "90001" and country "US"
     * give "1 Main St, , CA, 90001, US".
     */
    fun locationAddress(): String {
        return "$streetAddress, $city, $state, $postalCode, $country"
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

    companion object CREATOR : Parcelable.Creator<BookingAddress> {
        override fun createFromParcel(parcel: Parcel): BookingAddress {
            // Each !! throws if a null string is read, because every field is non-null.
            return BookingAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BookingAddress?> {
            return arrayOfNulls(size)
        }
    }

}
