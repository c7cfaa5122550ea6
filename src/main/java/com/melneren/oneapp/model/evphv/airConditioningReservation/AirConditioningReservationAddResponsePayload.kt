/*
 * Holds the return code and reservation number sent back when a reservation is added, readable
 * from JSON and passable through a Parcel.
 */
package com.melneren.oneapp.model.evphv.airConditioningReservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Model class for AirConditioningReservationAddResponsePayload
 */
data class AirConditioningReservationAddResponsePayload(
    @SerializedName("returnCode") var returnCode: String,
    @SerializedName("reservationNo") var reservationNo: Int
) : Parcelable {

    /**
     * Reads the string and then the int, in the same order writeToParcel writes them; a null
     * return code in the parcel makes the cast throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() as String,
            parcel.readInt()
    )

    /**
     * Also called directly by AirConditioningReservationAddResponse, which relies on this exact
     * two-value layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(returnCode)
        parcel.writeInt(reservationNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirConditioningReservationAddResponsePayload> {
        override fun createFromParcel(parcel: Parcel): AirConditioningReservationAddResponsePayload {
            return AirConditioningReservationAddResponsePayload(parcel)
        }

        override fun newArray(size: Int): Array<AirConditioningReservationAddResponsePayload?> {
            return arrayOfNulls(size)
        }
    }
}
