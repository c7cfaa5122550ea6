/*
 * Holds an account guid plus optional license and insurance details, built by Gson and extending
 * FXStatusResponse. It writes its nested objects to the Parcel by hand: writeToParcel puts a 1 or
 * 0 int before each one. The Parcel constructor reads that int to choose between the nested
 * CREATOR and null.
 */
package com.melneren.oneapp.model.flex.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.flex.repository.entity.flex.FXStatusResponse

data class FlexAccountInfoResponse(
    @SerializedName("guid")
    val guid: String?,
    @SerializedName("license")
    val license: AccountDriverLicenseInfo?,
    @SerializedName("insurance")
    val insurance: AccountInsuranceInfo?
): FXStatusResponse(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) AccountDriverLicenseInfo.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) AccountInsuranceInfo.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        // Each nested value is preceded by a presence marker: 1 if present, 0 if null
        if (license != null) {
            parcel.writeInt(1)
            license.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (insurance != null) {
            parcel.writeInt(1)
            insurance.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlexAccountInfoResponse> {
        override fun createFromParcel(parcel: Parcel): FlexAccountInfoResponse {
            return FlexAccountInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<FlexAccountInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
