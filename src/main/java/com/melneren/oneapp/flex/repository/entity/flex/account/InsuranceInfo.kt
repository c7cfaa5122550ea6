/*
 * Holds an insurance provider, policy number and expiry as nullable strings, named for JSON by
 * Gson, and makes them Parcelable. The three strings are written and read in the same order, with
 * null carried through by writeString and readString.
 */
package com.melneren.oneapp.flex.repository.entity.flex.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsuranceInfo(@field:SerializedName("provider") val provider: String?,
                         @field:SerializedName("policyNumber") val policyNumber: String?,
                         @field:SerializedName("expiry") val expiry: String?): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(provider)
        parcel.writeString(policyNumber)
        parcel.writeString(expiry)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild instances and arrays from a Parcel, and newArray returns an array of
     * nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<InsuranceInfo> {
        override fun createFromParcel(parcel: Parcel): InsuranceInfo {
            return InsuranceInfo(parcel)
        }

        override fun newArray(size: Int): Array<InsuranceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
