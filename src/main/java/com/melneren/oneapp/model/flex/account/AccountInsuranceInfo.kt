/*
 * Holds the insurance provider, policy number and expiry as nullable strings mapped from JSON by
 * Gson, and writes them to a Parcel in a fixed order that CREATOR reads back.
 */
package com.melneren.oneapp.model.flex.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AccountInsuranceInfo(
    @SerializedName("provider")
    val provider:String?,
    @SerializedName("policyNumber")
    val policyNumber: String?,
    @SerializedName("expiry")
    val expiry: String?
): Parcelable {
    /**
     * The order must match writeToParcel: provider, then policy number, then expiry.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(provider)
        parcel.writeString(policyNumber)
        parcel.writeString(expiry)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountInsuranceInfo> {
        override fun createFromParcel(parcel: Parcel): AccountInsuranceInfo {
            return AccountInsuranceInfo(parcel)
        }

        override fun newArray(size: Int): Array<AccountInsuranceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
