/*
 * Holds a dealer's name, address, phone and coordinates so they can pass between Android
 * components as a Parcel. writeToParcel emits eight strings and then two doubles, and the Parcel
 * constructor reads them back in that same order; fullAddress joins the address parts for display.
 */
package com.melneren.oneapp.model.dealer

import android.os.Parcel
import android.os.Parcelable

data class DealerInformation(
    val providerDealerCode: String,
    val dealerName: String,
    val address: String,
    val city: String,
    val state: String,
    val country: String,
    val zip: String,
    val phone: String,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(providerDealerCode)
        parcel.writeString(dealerName)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(zip)
        parcel.writeString(phone)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealerInformation> {
        override fun createFromParcel(parcel: Parcel): DealerInformation {
            return DealerInformation(parcel)
        }

        override fun newArray(size: Int): Array<DealerInformation?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Example: address "1 Elm Rd", city "Springfield", state "IL" and zip "62701" give "1 Elm Rd
     * Springfield, IL 62701"; country and phone are left out.
     */
    val fullAddress: String
        get() = "$address $city, $state $zip"
}
