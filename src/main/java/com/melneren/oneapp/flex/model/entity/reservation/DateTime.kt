/*
 * Carries optional pick-up and drop-off times, each with an any-time flag, across a Parcel. Each
 * nullable field is written as an int presence marker, followed by its value only when the value
 * is present. createFromParcel reads the same marker-then-value pairs in the same order.
 */
package com.melneren.oneapp.flex.model.entity.reservation

import android.os.Parcel
import android.os.Parcelable

class DateTime(
    val pickUpAnyTime: Boolean? = true,
    val pickUpTime: Long? = null,
    val dropOffAnyTime: Boolean? = true,
    val dropOffTime: Long? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DateTime> {
        override fun createFromParcel(parcel: Parcel): DateTime =
            DateTime(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
            )

        override fun newArray(size: Int): Array<DateTime?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.pickUpAnyTime != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (this.pickUpAnyTime) 1 else 0)
        } else parcel.writeInt(0)
        if (this.pickUpTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.pickUpTime)
        } else parcel.writeInt(0)
        if (this.dropOffAnyTime != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (this.dropOffAnyTime) 1 else 0)
        } else parcel.writeInt(0)
        if (this.dropOffTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.dropOffTime)
        } else parcel.writeInt(0)
    }
}
