/*
 * Wraps the result of a reservations request: a success flag and the list of reservations. It
 * extends FlexBasicResponse and is parcelable so it can be passed between Android components. Both
 * fields are optional. The nullable Boolean takes two ints, presence and then value. The list
 * takes a presence flag, a count, and then each Reservation in its own layout.
 */
package com.melneren.oneapp.model.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.flex.FlexBasicResponse

data class ReservationsResponse(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("reservations") val reservations: List<Reservation>?
) : FlexBasicResponse(), Parcelable {
    /**
     * Parcel has no nullable boolean, so success is rebuilt from ints. For example, false was
     * written as 1, 0 and reads back as false, while null was written as a lone 0 and reads back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readInt().let {
            if (it != 0) {
                val size = parcel.readInt()
                // Each element is decoded by Reservation.CREATOR. Its nested flags and objects
                // must read exactly what Reservation.writeToParcel wrote, or later elements go out
                // of step.
                ArrayList<Reservation>(size).apply {
                    repeat(size) { add(Reservation.CREATOR.createFromParcel(parcel)) }
                }
            } else null
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The writer mirrors the constructor: a presence int, then 1 for true or 0 for false.
        if (success != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (reservations != null) {
            parcel.writeInt(1)
            parcel.writeInt(reservations.size)
            reservations.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationsResponse> {
        override fun createFromParcel(parcel: Parcel): ReservationsResponse {
            return ReservationsResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReservationsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
