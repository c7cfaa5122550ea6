/*
 * Describes one transport option with a nullable id, description and selection flag, parceled so
 * that a null selected value survives.
 */
package com.melneren.oneapp.model

import android.os.Parcel
import android.os.Parcelable

data class Transport(
    val transportId: String? = null,
    val description: String? = null,
    var selected: Boolean? = false
): Parcelable {
    /**
     * Reads a presence int first and reads the boolean int only when that flag is nonzero,
     * matching writeToParcel. For example, selected false writes 1 then 0 and reads back false,
     * while null writes only 0 and reads back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) { parcel.readInt() != 0 } else null
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transportId)
        parcel.writeString(description)
        parcel.writeInt(if (selected != null) 1 else 0)
        if (selected != null) {
            parcel.writeInt(if (selected!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Transport> {
        override fun createFromParcel(parcel: Parcel): Transport {
            return Transport(parcel)
        }

        override fun newArray(size: Int): Array<Transport?> {
            return arrayOfNulls(size)
        }
    }
}
