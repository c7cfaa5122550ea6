/*
 * Holds the vin, guid and license key of a license payload parsed by Gson. It moves them through a
 * Parcel as three strings in that order.
 */
package com.melneren.oneapp.model.dynamicNavigation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * This is payload model class which is used for storing  License API response
 */
data class DynamicLicensePayLoadResponse (
    @SerializedName("vin") val vin: String,
    @SerializedName("guid") val guid: String,
    @SerializedName("licenseKey") val licenseKey: String
): Parcelable
{
    // Reads the three strings back in write order. Each !! throws a NullPointerException when a
    // stored string is null. DynamcNavLicenseAPIResponse calls this constructor directly on its
    // own Parcel.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    // Any change to this order must be matched in the constructor above.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin);
        parcel.writeString(guid);
        parcel.writeString(licenseKey);
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<DynamicLicensePayLoadResponse> {
        override fun createFromParcel(parcel: Parcel): DynamicLicensePayLoadResponse {
            return DynamicLicensePayLoadResponse(parcel)
        }

        override fun newArray(size: Int): Array<DynamicLicensePayLoadResponse?> {
            return arrayOfNulls(size)
        }
    }
}
