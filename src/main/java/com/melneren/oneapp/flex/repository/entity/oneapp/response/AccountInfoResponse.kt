/*
 * Wraps an optional AccountInfoPayload and extends BaseResponse, building the base with its
 * defaults. Its parcel form is a presence flag and then, when the flag is 1, the payload's own
 * parcel data; the Parcel constructor reads that same layout back.
 */
package com.melneren.oneapp.flex.repository.entity.oneapp.response

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.flex.repository.entity.oneapp.BaseResponse

data class AccountInfoResponse(val payload: AccountInfoPayload? = null) :
    BaseResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.takeIf { it.readInt() != 0 }?.let { in1 ->
            AccountInfoPayload.CREATOR.createFromParcel(
                in1
            )
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload?.also {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gives this class its own CREATOR, so unparceling yields an AccountInfoResponse and not a
     * BaseResponse.
     */
    companion object CREATOR : Parcelable.Creator<AccountInfoResponse> {
        override fun createFromParcel(parcel: Parcel): AccountInfoResponse {
            return AccountInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<AccountInfoResponse?> {
            return arrayOfNulls(size)
        }
    }


}
