/*
 * A single filter choice with a display label, a value key and a selected flag. It writes these to
 * a Parcel as label, value, then the flag as 1 or 0. The CREATOR reads them back in the same
 * order. Equality and hashing ignore value and selected, so a selected copy matches an unselected
 * one.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class ParkingFilterOption(var label: String, var value: String, var selected: Boolean = false) : Parcelable {
    // Options are identified by their label only
    override fun equals(other: Any?): Boolean {
        return other is ParkingFilterOption && label == other.label
    }

    /**
     * Hashing by label alone matches equals.
     */
    override fun hashCode(): Int {
        return label.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(label)
            writeString(value)
            writeInt(if(selected) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<ParkingFilterOption> {
            override fun createFromParcel(parcel: Parcel): ParkingFilterOption {
                // Kotlin evaluates the arguments left to right, so the reads follow the write
                // order. A nonzero int becomes true.
                return ParkingFilterOption(parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ParkingFilterOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
