/*
 * Wraps the reply to a reservation call, with Gson filling payload from the "payload" key on top
 * of BaseResponse. Parcelling writes only the payload's return code, by delegating to
 * AirConditioningReservationPayload2 in both directions.
 */
package com.melneren.oneapp.model.evphv.airConditioningReservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.BaseResponse

data class AirConditioningReservationResponse(

    @SerializedName("payload")
    val payload: AirConditioningReservationPayload2
):BaseResponse(),Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<AirConditioningReservationResponse> {
        override fun createFromParcel(parcel: Parcel): AirConditioningReservationResponse {
            // Reading delegates to the payload's creator, mirroring writeToParcel.
            return AirConditioningReservationResponse(
                AirConditioningReservationPayload2.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AirConditioningReservationResponse?> {
            return arrayOfNulls(size)
        }
    }

}
