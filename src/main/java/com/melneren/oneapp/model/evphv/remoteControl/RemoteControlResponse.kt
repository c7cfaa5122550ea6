/*
 * Wraps the payload of a remote-control reply, extending BaseResponse and parceling only the
 * payload. The payload is non-null, so it is written with no presence flag and read back directly
 * by RemoteControlPayload.CREATOR. The parcel is therefore identical to a bare payload's.
 */
package com.melneren.oneapp.model.evphv.remoteControl

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.BaseResponse

data class RemoteControlResponse(
    @SerializedName("payload")
    val payload: RemoteControlPayload
) : BaseResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        RemoteControlPayload.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<RemoteControlResponse> {
        override fun createFromParcel(parcel: Parcel): RemoteControlResponse {
            return RemoteControlResponse(parcel)
        }

        override fun newArray(size: Int): Array<RemoteControlResponse?> {
            return arrayOfNulls(size)
        }
    }
}
