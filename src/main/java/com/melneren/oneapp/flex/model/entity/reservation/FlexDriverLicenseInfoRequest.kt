/*
 * Carries driver's licence details and an optional address, mapped to JSON keys by Gson and passed
 * between components through a Parcel. Five nullable strings are written and read in field order,
 * then a presence flag guards the nested address.
 */
package com.melneren.oneapp.flex.model.entity.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FlexDriverLicenseInfoRequest(
    @field:SerializedName("number") val licenseNumber: String?,
    @field:SerializedName("dob") val dob: String?,
    @field:SerializedName("expiry")val expiry: String?,
    @field:SerializedName("firstName") val firstName: String?,
    @field:SerializedName("lastName") val lastName: String?,
    @field:SerializedName("address") val address: FlexLicenseAddress?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(licenseNumber)
        parcel.writeString(dob)
        parcel.writeString(expiry)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // Writes flag 1 followed by the address record, or a lone 0 for null. The reader checks
        // this int before asking FlexLicenseAddress to read anything, so a null address leaves
        // nothing else to consume.
        if (address != null) {
            parcel.writeInt(1)
            address.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<FlexDriverLicenseInfoRequest> {
        override fun createFromParcel(parcel: Parcel): FlexDriverLicenseInfoRequest {
            return FlexDriverLicenseInfoRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) FlexLicenseAddress.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<FlexDriverLicenseInfoRequest?> {
            return arrayOfNulls(size)
        }
    }
}
