/*
 * Holds a charge setting, an optional immediate-charge value and an optional reservation schedule,
 * named for Gson by its JSON keys and passed between Android components as a Parcelable. Each
 * nullable field goes into the parcel as a presence flag, followed by the value only when it is
 * present.
 */
package com.melneren.oneapp.model.evphv.remoteControl

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Charge(
    @SerializedName("immediatelyCharge")
    val immediatelyCharge: Int?,
    @SerializedName("reservationCharge")
    val reservationCharge: ReservationCharge?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. For immediatelyCharge 5 and no
     * reservation, the parcel holds 1, 5, 0, which reads back as 5 and null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { ReservationCharge.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (immediatelyCharge != null) {
            parcel.writeInt(1)
            parcel.writeInt(immediatelyCharge)
        } else {
            parcel.writeInt(0)
        }
        if (reservationCharge != null) {
            parcel.writeInt(1)
            reservationCharge.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Charge> {
        override fun createFromParcel(parcel: Parcel): Charge {
            return Charge(parcel)
        }

        override fun newArray(size: Int): Array<Charge?> {
            return arrayOfNulls(size)
        }
    }
}
