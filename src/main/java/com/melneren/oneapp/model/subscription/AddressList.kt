/*
 * Models one address from a JSON response, with Gson matching each key through @SerializedName,
 * and makes it Parcelable so it can be passed between Android components. The six strings are
 * written and read back in constructor order, so adding or moving a field means changing
 * writeToParcel and createFromParcel together.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddressList(
        @SerializedName("addressType")
        val addressType: String,
        @SerializedName("city")
        val city: String,
        @SerializedName("country")
        val country: String,
        @SerializedName("state")
        val state: String,
        @SerializedName("zipCode")
        val zipCode: String,
        @SerializedName("address")
        val address: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressType)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(state)
        parcel.writeString(zipCode)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressList> {
        override fun createFromParcel(parcel: Parcel): AddressList {
            // Every field is declared non-null, so each !! turns a null string read from the
            // parcel into a NullPointerException rather than an invalid object.
            return AddressList(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AddressList?> {
            return arrayOfNulls(size)
        }
    }

}
