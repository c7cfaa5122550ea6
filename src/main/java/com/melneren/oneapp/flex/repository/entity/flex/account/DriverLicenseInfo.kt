/*
 * Carries a license number, birth date, expiry, first and last name and an optional
 * LicenseAddress, mapped from JSON by Gson and passed between Android components as a Parcel.
 * writeToParcel emits the five strings, then a presence flag and the nested address. The Parcel
 * constructor must read them in exactly that order, because a Parcel has no field names.
 */
package com.melneren.oneapp.flex.repository.entity.flex.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DriverLicenseInfo(@field:SerializedName("number") val licenseNumber: String?,
                             @field:SerializedName("dob") val dob: String?,
                             @field:SerializedName("expiry") val expiry: String?,
                             @field:SerializedName("firstName") val firstName: String?,
                             @field:SerializedName("lastName") val lastName: String?,
                             @field:SerializedName("address") val address: LicenseAddress?): Parcelable {
    /**
     * Strings come back as written, including null, and a flag of 0 leaves the address null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) LicenseAddress.CREATOR.createFromParcel(parcel) else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(licenseNumber)
        parcel.writeString(dob)
        parcel.writeString(expiry)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // Writes 1 and then the address fields, or only 0 when there is no address.
        address?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }
    }
    override fun describeContents(): Int { return 0 }
    companion object CREATOR : Parcelable.Creator<DriverLicenseInfo> {
        override fun createFromParcel(parcel: Parcel): DriverLicenseInfo { return DriverLicenseInfo(parcel) }
        override fun newArray(size: Int): Array<DriverLicenseInfo?> { return arrayOfNulls(size) }
    }
}
