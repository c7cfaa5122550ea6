/*
 * Wraps the license payload that Gson reads from the "payload" key and hands all parceling to
 * DynamicLicensePayLoadResponse. No header or marker of its own is written to the Parcel.
 */
package com.melneren.oneapp.model.dynamicNavigation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * This is a model class which is used for storing Dynamic Navigation License API response
 */

data class DynamcNavLicenseAPIResponse(@SerializedName("payload") val payload: DynamicLicensePayLoadResponse) :
    Parcelable {
    /**
     * Reads the payload straight from this Parcel, so the payload's three strings must sit at the
     * current read position.
     */
    constructor(parcel: Parcel) : this(DynamicLicensePayLoadResponse(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the payload's strings; the Parcel constructor above reads exactly these
        // back.
        payload.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<DynamcNavLicenseAPIResponse> {
        override fun createFromParcel(parcel: Parcel): DynamcNavLicenseAPIResponse {
            return DynamcNavLicenseAPIResponse(parcel)
        }

        override fun newArray(size: Int): Array<DynamcNavLicenseAPIResponse?> {
            return arrayOfNulls(size)
        }
    }
}
