/*
 * Makes an account with an optional status and an optional vehicle radio passable through an
 * Android Parcel. For each field, the writer puts a presence flag (1 or 0) and, after a 1, the
 * nested object's own parcel data. The Creator reads the flags and objects back in that same
 * order, so reads must mirror writes exactly.
 */
package com.melneren.oneapp.model.sxm

import android.os.Parcel
import android.os.Parcelable

/**
 * @param status SxmStatus
 * @param vehicleRadio SxmVehicleRadio
 */
data class SxmAccount(
    var status: SxmStatus? = null,
    var vehicleRadio: SxmVehicleRadio? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status != null) {
            parcel.writeInt(1)
            status?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (vehicleRadio != null) {
            parcel.writeInt(1)
            vehicleRadio?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SxmAccount> = Creator()
    }
    class Creator : Parcelable.Creator<SxmAccount> {
        override fun createFromParcel(parcel: Parcel): SxmAccount {
            // A flag of 0 gives null and reads nothing more for that field.
            return SxmAccount(
                status = if (parcel.readInt() != 0) SxmStatus.CREATOR.createFromParcel(parcel) else null,
                vehicleRadio = if (parcel.readInt() != 0) SxmVehicleRadio.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SxmAccount?> {
            return arrayOfNulls(size)
        }
    }
}
