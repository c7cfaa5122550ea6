/*
 * Pairs a timestamp string with a NearestStationPayload and parcels them in that order. The
 * payload's fields are handed off to its own Parcel format.
 */
package com.melneren.oneapp.model.neareststations

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.BaseResponse

data class NearestStationResponse(
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("payload")
    val payload: NearestStationPayload
) : BaseResponse(), Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. The !! throws a NullPointerException if
     * the Parcel holds a null string in the timestamp slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        NearestStationPayload.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timestamp)
        payload.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NearestStationResponse> {
            override fun createFromParcel(parcel: Parcel): NearestStationResponse {
                return NearestStationResponse(parcel)
            }

            override fun newArray(size: Int): Array<NearestStationResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
