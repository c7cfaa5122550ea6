/*
 * Wraps secondary user info that Gson reads from the JSON field named customer. Parcelling
 * delegates wholly to SecondaryUserInfo, so the parcel holds just the two name strings.
 */
package com.melneren.oneapp.model.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SecondaryUserInfoPayload(
    @SerializedName("customer") val secondaryUserInfo: SecondaryUserInfo
) : Parcelable {
    /**
     * Reads the nested user info directly, since nothing precedes it in the parcel.
     */
    constructor(parcel: Parcel) : this(
        SecondaryUserInfo.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        secondaryUserInfo.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecondaryUserInfoPayload> {
        override fun createFromParcel(parcel: Parcel): SecondaryUserInfoPayload {
            return SecondaryUserInfoPayload(parcel)
        }

        override fun newArray(size: Int): Array<SecondaryUserInfoPayload?> {
            return arrayOfNulls(size)
        }
    }
}
