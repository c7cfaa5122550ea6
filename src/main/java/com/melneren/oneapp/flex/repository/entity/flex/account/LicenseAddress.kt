/*
 * Holds a license's street address, city, state, country and zip code as nullable strings, named
 * for JSON by Gson and made Parcelable. It has no nested objects, so its Parcel form is just the
 * five strings in declaration order. Both license models write it after their own strings and a
 * presence flag.
 */
package com.melneren.oneapp.flex.repository.entity.flex.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LicenseAddress(@field:SerializedName("streetAddress") val streetAddress: String?,
                          @field:SerializedName("city") val city: String?,
                          @field:SerializedName("state") val state: String?,
                          @field:SerializedName("country") val country: String?,
                          @field:SerializedName("zipCode") val zipCode: String?): Parcelable {

    /**
     * Reads the five strings in the exact order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(streetAddress)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(zipCode)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<LicenseAddress> {
        override fun createFromParcel(parcel: Parcel): LicenseAddress {
            return LicenseAddress(parcel)
        }

        override fun newArray(size: Int): Array<LicenseAddress?> {
            return arrayOfNulls(size)
        }
    }
}
