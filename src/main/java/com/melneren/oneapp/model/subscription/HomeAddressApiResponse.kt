/*
 * Parcelable response that carries a Payload read from the JSON key "payload" and extends
 * BaseResponse. All parceling goes through Payload: writeToParcel writes only the payload's data,
 * and both the parcel constructor and CREATOR rebuild it through Payload's own parcel constructor.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.BaseResponse

data class HomeAddressApiResponse(@SerializedName("payload") val payload: Payload) : BaseResponse(),Parcelable {
    constructor(parcel: Parcel) : this(
        Payload(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The payload's bytes are all that this class writes, so they must match what
        // Payload(parcel) reads back.
        payload.writeToParcel(parcel,0)
    }

    companion object CREATOR : Parcelable.Creator<HomeAddressApiResponse> {
        override fun createFromParcel(parcel: Parcel): HomeAddressApiResponse {
            return HomeAddressApiResponse(
                parcel
            )
        }

        override fun newArray(size: Int): Array<HomeAddressApiResponse?> {
            return arrayOfNulls(size)
        }
    }
}
