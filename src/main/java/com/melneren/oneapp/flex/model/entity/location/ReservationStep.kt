/*
 * Carries two plain flags, success and isCancel, through a Parcel as the ints 1 or 0.
 */
package com.melneren.oneapp.flex.model.entity.location

import android.os.Parcel
import android.os.Parcelable

class ReservationStep(
    val success: Boolean = false,
    val isCancel: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReservationStep> {
        override fun createFromParcel(parcel: Parcel): ReservationStep {
            // The first int read is success and the second is isCancel, matching the write order;
            // any nonzero value counts as true.
            return ReservationStep(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ReservationStep?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(if (isCancel) 1 else 0)
    }
}
