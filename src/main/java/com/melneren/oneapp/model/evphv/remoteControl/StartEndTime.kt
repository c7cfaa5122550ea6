/*
 * Holds an hour and minute pair used as a reservation start or end time. It is parceled as two
 * plain ints with no presence flag, since neither can be null.
 */
package com.melneren.oneapp.model.evphv.remoteControl

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StartEndTime(
    @SerializedName("hour")
    val hour: Int,
    @SerializedName("minute")
    val minute: Int
) : Parcelable {
    /**
     * Reads hour then minute, matching writeToParcel, so 7:30 is stored as 7, 30.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hour)
        parcel.writeInt(minute)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StartEndTime> {
        override fun createFromParcel(parcel: Parcel): StartEndTime {
            return StartEndTime(parcel)
        }

        override fun newArray(size: Int): Array<StartEndTime?> {
            return arrayOfNulls(size)
        }
    }
}
