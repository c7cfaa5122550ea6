/*
 * Response carrying the secondary user's payload, built on BaseResponse. Parcelling passes through
 * SecondaryUserInfoPayload down to SecondaryUserInfo, so the bytes written are only the two name
 * strings.
 */
package com.melneren.oneapp.model.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.BaseResponse

data class SecondaryUserResponse(
    @SerializedName("payload") val payload: SecondaryUserInfoPayload
) : BaseResponse() {
    constructor(parcel: Parcel) : this(
        SecondaryUserInfoPayload.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * Does not call super, so only the payload reaches the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<SecondaryUserResponse> {
        override fun createFromParcel(parcel: Parcel): SecondaryUserResponse {
            return SecondaryUserResponse(parcel)
        }

        override fun newArray(size: Int): Array<SecondaryUserResponse?> {
            return arrayOfNulls(size)
        }
    }
}
