/*
 * Carries the return code and request number of a realtime status reply, mapped by Gson and passed
 * through a Parcel. Both fields are written and read as two strings in the same order.
 */
package com.melneren.oneapp.model.evphv.realtimeStatus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RealtimeStatusPayload(
    @SerializedName("returnCode") val returnCode: String,
    @SerializedName("appRequestNo") val requestNo: String
) : Parcelable {
    /**
     * Each read is asserted non-null, so a parcel holding null for either string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(returnCode)
        parcel.writeString(requestNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RealtimeStatusPayload> {
        override fun createFromParcel(parcel: Parcel): RealtimeStatusPayload {
            return RealtimeStatusPayload(parcel)
        }

        override fun newArray(size: Int): Array<RealtimeStatusPayload?> {
            return arrayOfNulls(size)
        }
    }
}
