/*
 * Holds the optional license and insurance parts of a request, named "license" and "insurance" for
 * Gson, and lets the whole object travel in an Android Parcel. Each nested part is written as an
 * int presence flag followed by its own fields, and the Parcel constructor reads them back in that
 * same order.
 */
package com.melneren.oneapp.flex.repository.entity.flex.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountInfoRequest( @field:SerializedName("license") val driverLicenseAccount: DriverLicenseInfoRequest? = null,
                               @field:SerializedName("insurance") val insuranceAccount: InsuranceRequest? = null): Parcelable {
    /**
     * Reads a flag before each nested object: a 0 yields null without reading further, so a null
     * written as 0 comes back as null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) DriverLicenseInfoRequest.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) InsuranceRequest.CREATOR.createFromParcel(parcel) else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        driverLicenseAccount?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }
        insuranceAccount?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }
    }
    override fun describeContents(): Int { return 0 }
    companion object CREATOR : Parcelable.Creator<AccountInfoRequest> {
        override fun createFromParcel(parcel: Parcel): AccountInfoRequest {
            return AccountInfoRequest(parcel)
        }
        override fun newArray(size: Int): Array<AccountInfoRequest?> {
            return arrayOfNulls(size)
        }
    }
}
