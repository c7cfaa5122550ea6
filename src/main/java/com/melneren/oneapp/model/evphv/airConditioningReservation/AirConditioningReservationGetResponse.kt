/*
 * Wraps the payload of a reservation lookup response, on top of BaseResponse, and parcels it by
 * writing only the payload.
 */
package com.melneren.oneapp.model.evphv.airConditioningReservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.BaseResponse

/**
 * Model class for AirConditioningReservationGetResponse
 */
data class AirConditioningReservationGetResponse(
    @SerializedName("payload") val payload: AirConditioningReservationPayload
) : BaseResponse(), Parcelable {
    /**
     * Delegates to the payload's CREATOR, which must consume exactly what payload.writeToParcel
     * wrote; the cast only restates the expected type.
     */
    constructor(parcel: Parcel) : this(
        AirConditioningReservationPayload.CREATOR.createFromParcel(parcel) as AirConditioningReservationPayload
    ) {
    }

    /**
     * The flags argument is not passed on; the payload is always written with 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<AirConditioningReservationGetResponse> {
        override fun createFromParcel(parcel: Parcel): AirConditioningReservationGetResponse {
            return AirConditioningReservationGetResponse(parcel)
        }

        override fun newArray(size: Int): Array<AirConditioningReservationGetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
