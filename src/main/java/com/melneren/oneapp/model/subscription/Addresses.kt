/*
 * Models an address returned with a result number and a result percentage, mapped from JSON keys
 * by Gson and made Parcelable for passing between Android components. Its eight strings are
 * written and read in one fixed order, so writeToParcel and createFromParcel must change together.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Addresses(
        @SerializedName("addressType")
        val addressType: String,
        @SerializedName("city")
        val city: String,
        @SerializedName("state")
        val state: String,
        @SerializedName("zipCode")
        val zipCode: String,
        @SerializedName("country")
        val country: String,
        @SerializedName("resultNumber")
        val resultNumber: String,
        @SerializedName("resultPercentage")
        val resultPercentage: String? = "0.00",
        @SerializedName("address1")
        val address1: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressType)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zipCode)
        parcel.writeString(country)
        parcel.writeString(resultNumber)
        parcel.writeString(resultPercentage)
        parcel.writeString(address1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Addresses> {
        override fun createFromParcel(parcel: Parcel): Addresses {
            // Seven of the eight reads use !! and throw on null. The seventh, resultPercentage, is
            // read as nullable and passed explicitly. A null written by writeToParcel therefore
            // comes back as null, not as the constructor default of "0.00".
            return Addresses(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Addresses?> {
            return arrayOfNulls(size)
        }
    }

}
