/*
 * Holds five remote-service flags for a vehicle and lets them travel in an Android Parcel.
 * writeToParcel stores each flag as an int, 1 or 0, and createFromParcel reads them back, treating
 * any nonzero int as true.
 */
package com.melneren.oneapp.model.vehicle

import android.os.Parcel
import android.os.Parcelable

data class RemoteServiceCapabilities(val guestDriverCapable: Boolean, val vehicleFinderCapable: Boolean, val estartStopCapable: Boolean, val hazardCapable: Boolean, val dlockUnlockCapable: Boolean): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, because Parcel fields carry
     * no names. Swapping two lines here would silently swap flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (guestDriverCapable) 1 else 0)
        writeInt(if (vehicleFinderCapable) 1 else 0)
        writeInt(if (estartStopCapable) 1 else 0)
        writeInt(if (hazardCapable) 1 else 0)
        writeInt(if (dlockUnlockCapable) 1 else 0)
    }

    companion object CREATOR: Parcelable.Creator<RemoteServiceCapabilities> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            RemoteServiceCapabilities(readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0)
        }

        override fun newArray(size: Int): Array<RemoteServiceCapabilities?> {
            return arrayOfNulls(size)
        }
    }
}
