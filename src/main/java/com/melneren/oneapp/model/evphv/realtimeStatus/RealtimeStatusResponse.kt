/*
 * Wraps a realtime status payload in a BaseResponse subtype. Its Parcel form holds only the
 * payload's own fields, with no marker of its own.
 */
package com.melneren.oneapp.model.evphv.realtimeStatus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.BaseResponse

data class RealtimeStatusResponse(
    @SerializedName("payload") val payload: RealtimeStatusPayload
) : BaseResponse(), Parcelable {

    /**
     * The payload creator consumes exactly the two strings that writeToParcel writes through the
     * payload, so the two must stay in step.
     */
    constructor(parcel: Parcel) : this(
        RealtimeStatusPayload.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<RealtimeStatusResponse> {
        override fun createFromParcel(parcel: Parcel): RealtimeStatusResponse {
            return RealtimeStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<RealtimeStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
