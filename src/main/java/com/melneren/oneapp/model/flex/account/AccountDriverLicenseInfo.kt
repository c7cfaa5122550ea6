/*
 * Holds driver's license details (number, date of birth, expiry, name and address) that Gson fills
 * from the JSON keys in each @SerializedName. It can also be passed through an Android Parcel. A
 * Parcel stores values by position, not by name, so writeToParcel and the Parcel constructor must
 * handle the six fields in the same order.
 */
package com.melneren.oneapp.model.flex.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.flex.model.entity.reservation.FlexLicenseAddress

data class AccountDriverLicenseInfo(
    @SerializedName("number")
    val licenseNumber: String?,
    @SerializedName("dob")
    val dob: String?,
    @SerializedName("expiry")
    val expiry: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("address")
    val address: FlexLicenseAddress?
) : Parcelable {
    /**
     * Reads the five strings and then the nested address, in writeToParcel order; any string can
     * come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(AccountDriverLicenseInfo::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(licenseNumber)
        parcel.writeString(dob)
        parcel.writeString(expiry)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeParcelable(address, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountDriverLicenseInfo> {
        override fun createFromParcel(parcel: Parcel): AccountDriverLicenseInfo {
            return AccountDriverLicenseInfo(parcel)
        }

        override fun newArray(size: Int): Array<AccountDriverLicenseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
