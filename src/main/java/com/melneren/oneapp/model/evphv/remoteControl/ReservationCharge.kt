/*
 * Describes a scheduled charge: a charge type, a day string, and optional start and end times,
 * each held as a StartEndTime. The strings are written directly, and each time is preceded by a 1
 * or 0 presence flag, so the parcel constructor must read start before end.
 */
package com.melneren.oneapp.model.evphv.remoteControl

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReservationCharge(
    @SerializedName("chargeType")
    var chargeType: String?,
    @SerializedName("day")
    var day:String?,
    @SerializedName("startTime")
    var startTime: StartEndTime?,
    @SerializedName("endTime")
    var endTime: StartEndTime?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { StartEndTime.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { StartEndTime.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chargeType)
        parcel.writeString(day)
        if (startTime != null) {
            parcel.writeInt(1)
            startTime!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (endTime != null) {
            parcel.writeInt(1)
            endTime!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationCharge> {
        override fun createFromParcel(parcel: Parcel): ReservationCharge {
            return ReservationCharge(parcel)
        }

        override fun newArray(size: Int): Array<ReservationCharge?> {
            return arrayOfNulls(size)
        }
    }
}
