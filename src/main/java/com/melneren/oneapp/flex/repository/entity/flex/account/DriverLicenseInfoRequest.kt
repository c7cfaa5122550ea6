/*
 * Same license fields and JSON names as DriverLicenseInfo, used for outgoing data: five nullable
 * strings plus an optional LicenseAddress, serialized by Gson and made Parcelable. The Parcel
 * layout is the strings in declaration order, then an int flag and, when it is 1, the address's
 * own five strings.
 */
package com.melneren.oneapp.flex.repository.entity.flex.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DriverLicenseInfoRequest(@field:SerializedName("number") val licenseNumber: String?,
                                    @field:SerializedName("dob") val dob: String?,
                                    @field:SerializedName("expiry") val expiry: String?,
                                    @field:SerializedName("firstName") val firstName: String?,
                                    @field:SerializedName("lastName") val lastName: String?,
                                    @field:SerializedName("address") val address: LicenseAddress?): Parcelable {
    /**
     * Mirrors writeToParcel step by step, so adding or reordering a property means changing both,
     * or later fields are read from the wrong positions.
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
        // The flag lets the reader tell a missing address apart from one whose fields are all
        // null.
        address?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }
    }
    override fun describeContents(): Int { return 0 }
    companion object CREATOR : Parcelable.Creator<DriverLicenseInfoRequest> {
        override fun createFromParcel(parcel: Parcel): DriverLicenseInfoRequest { return DriverLicenseInfoRequest(parcel) }
        override fun newArray(size: Int): Array<DriverLicenseInfoRequest?> { return arrayOfNulls(size) }
    }
}
