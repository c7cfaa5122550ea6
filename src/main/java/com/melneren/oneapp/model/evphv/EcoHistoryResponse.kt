/*
 * Wraps a payload object and a timestamp string from a JSON response, extends BaseResponse, and
 * makes the pair a Parcelable. The payload's fields go into the parcel first, then the timestamp,
 * and the Parcel constructor reads them back in that order.
 */
package com.melneren.oneapp.model.evphv

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.BaseResponse

data class EcoHistoryResponse(
        @SerializedName("payload")
        val payload: ResESPo,
        @SerializedName("timestamp")
        val timestamp: String
):BaseResponse(),Parcelable {
    // The payload is stored inline, without a class name, and read back through its creator
    constructor(parcel: Parcel) : this(
        ResESPo.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    /**
     * The timestamp is read back with !!, so a null timestamp written here fails when the parcel
     * is read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload.writeToParcel(parcel, 0)
        parcel.writeString(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<EcoHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): EcoHistoryResponse {
            return EcoHistoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<EcoHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
