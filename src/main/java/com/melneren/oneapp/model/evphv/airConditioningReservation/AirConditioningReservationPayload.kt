/*
 * Carries a return code and a list of reservations, filled by Gson from the SerializedName keys
 * and passed between Android components as a Parcelable. writeToParcel lays out the code, then a
 * count, then each reservation. createFromParcel must read them back in exactly that order.
 */
package com.melneren.oneapp.model.evphv.airConditioningReservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AirConditioningReservationPayload(
    @SerializedName("returnCode")
    var returnCode: String,
    @SerializedName("airConditioningReservation")
    var airConditioningReservationList: List<AirConditioningReservation>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(returnCode)
        // Size first, then each reservation written inline
        parcel.writeInt(airConditioningReservationList.size)
        for (reservation in airConditioningReservationList) {
            reservation.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirConditioningReservationPayload> {
        override fun createFromParcel(parcel: Parcel): AirConditioningReservationPayload {
            // The !! matches the non-null returnCode property, which writeToParcel always writes
            // first.
            val returnCode = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<AirConditioningReservation>(size)
            // The count read just before decides how many reservations are read, so a count of 0
            // gives an empty list. If the count and the written entries disagree, every later read
            // is misaligned.
            repeat(size) {
                list.add(AirConditioningReservation.CREATOR.createFromParcel(parcel))
            }
            return AirConditioningReservationPayload(returnCode, list)
        }

        override fun newArray(size: Int): Array<AirConditioningReservationPayload?> {
            return arrayOfNulls(size)
        }
    }

}
