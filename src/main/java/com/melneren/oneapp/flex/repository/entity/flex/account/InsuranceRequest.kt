/*
 * Outgoing insurance data with the same three nullable strings, JSON names and Parcel layout as
 * InsuranceInfo. AccountInfoRequest nests it and calls this CREATOR after reading a nonzero flag.
 */
package com.melneren.oneapp.flex.repository.entity.flex.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsuranceRequest(@field:SerializedName("provider") val provider: String?,
                            @field:SerializedName("policyNumber") val policyNumber: String?,
                            @field:SerializedName("expiry") val expiry: String?): Parcelable {
    /**
     * Reads the strings in write order, and since all three are Strings, a reordered property
     * would swap values without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(provider)
        parcel.writeString(policyNumber)
        parcel.writeString(expiry)
    }
    override fun describeContents(): Int { return 0 }
    companion object CREATOR : Parcelable.Creator<InsuranceRequest> {
        override fun createFromParcel(parcel: Parcel): InsuranceRequest { return InsuranceRequest(parcel) }
        override fun newArray(size: Int): Array<InsuranceRequest?> { return arrayOfNulls(size) }
    }
}
