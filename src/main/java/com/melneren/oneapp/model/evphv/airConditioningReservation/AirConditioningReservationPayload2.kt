/*
 * Holds only the return code of a reservation reply, mapped from JSON by Gson and flattened to a
 * single string in a parcel.
 */
package com.melneren.oneapp.model.evphv.airConditioningReservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AirConditioningReservationPayload2(
    @SerializedName("returnCode")
    var returnCode: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(returnCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirConditioningReservationPayload2> {
        override fun createFromParcel(parcel: Parcel): AirConditioningReservationPayload2 {
            // The !! assumes the written returnCode was non-null, as its type declares.
            return AirConditioningReservationPayload2(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AirConditioningReservationPayload2?> {
            return arrayOfNulls(size)
        }
    }

}
