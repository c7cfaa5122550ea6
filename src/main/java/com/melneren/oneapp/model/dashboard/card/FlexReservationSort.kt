/*
 * Parcelable holder of an optional reservation and optional pick-up and drop-off stamps. Each
 * field is written as an int flag, 1 for present or 0 for absent, and the value follows only when
 * the flag is 1. The parcel constructor reads them back in the same order.
 */
package com.melneren.oneapp.model.dashboard.card

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.flex.repository.entity.flex.reservation.Reservation

class FlexReservationSort(
    val reservation: Reservation? = null, val pickUpStamp: Long? = null,
    val dropOffStamp: Long? = null
) : Parcelable {

    /**
     * For example, a null `pickUpStamp` writes only a 0, and reading that 0 gives null without
     * consuming a long.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Reservation.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (reservation != null) {
            parcel.writeInt(1)
            // The reservation is written inline rather than through `writeParcelable`, so no class
            // name is stored and the constructor reads it directly through `Reservation.CREATOR`.
            reservation.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (pickUpStamp != null) {
            parcel.writeInt(1)
            parcel.writeLong(pickUpStamp)
        } else {
            parcel.writeInt(0)
        }
        if (dropOffStamp != null) {
            parcel.writeInt(1)
            parcel.writeLong(dropOffStamp)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlexReservationSort> {
        override fun createFromParcel(parcel: Parcel): FlexReservationSort {
            return FlexReservationSort(parcel)
        }

        override fun newArray(size: Int): Array<FlexReservationSort?> {
            return arrayOfNulls(size)
        }
    }

}
