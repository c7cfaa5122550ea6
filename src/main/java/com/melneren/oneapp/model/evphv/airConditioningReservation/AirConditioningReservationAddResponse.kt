/*
 * Wraps the payload returned after adding a reservation, on top of BaseResponse, and passes it
 * through a Parcel by writing only that payload.
 */
package com.melneren.oneapp.model.evphv.airConditioningReservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.BaseResponse

/**
 * Model class for AirConditioningReservationAddResponse
 */
data class AirConditioningReservationAddResponse(
    @SerializedName("payload") val payload: AirConditioningReservationAddResponsePayload
) : BaseResponse(), Parcelable {
    /**
     * The parcel holds just the payload's fields, so reading goes straight to the payload's
     * CREATOR with nothing before or after it.
     */
    constructor(parcel: Parcel) : this(
        AirConditioningReservationAddResponsePayload.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flags argument is not passed on; the payload is always written with 0.
        payload.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<AirConditioningReservationAddResponse> {
        override fun createFromParcel(parcel: Parcel): AirConditioningReservationAddResponse {
            return AirConditioningReservationAddResponse(parcel)
        }

        override fun newArray(size: Int): Array<AirConditioningReservationAddResponse?> {
            return arrayOfNulls(size)
        }
    }
}
