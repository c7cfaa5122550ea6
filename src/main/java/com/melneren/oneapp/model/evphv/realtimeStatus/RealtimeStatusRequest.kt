/*
 * Describes a realtime status request: an optional callback URL, a timeout and an upload interval,
 * mapped by Gson. It can be passed through a Parcel as one string followed by two ints.
 */
package com.melneren.oneapp.model.evphv.realtimeStatus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RealtimeStatusRequest(
    @SerializedName("callbackUrl") val callBackUrl: String?,
    @SerializedName("timeout") val timeOut: Int,
    @SerializedName("uploadInterval") val uploadInterval: Int
) : Parcelable {
    /**
     * The callback URL is nullable, so it is read without an assertion; a null written by
     * writeToParcel comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(callBackUrl)
        parcel.writeInt(timeOut)
        parcel.writeInt(uploadInterval)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RealtimeStatusRequest> {
        override fun createFromParcel(parcel: Parcel): RealtimeStatusRequest {
            return RealtimeStatusRequest(parcel)
        }

        override fun newArray(size: Int): Array<RealtimeStatusRequest?> {
            return arrayOfNulls(size)
        }
    }


}
