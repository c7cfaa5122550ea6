/*
 * Holds two optional lists of AvailableLocations, one for available and one for unavailable
 * results, and flattens both into one Parcel. Each list is written as a presence flag, then, when
 * present, a count and each element inline. The reader consumes the first list fully before
 * reading the second flag, so both blocks must stay in the same order on each side. The primary
 * constructor is internal, so code outside the module cannot call it directly.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class ParkingSearchPayLoad
    internal constructor(
    val available: ArrayList<AvailableLocations>?,
    val unavailable: ArrayList<AvailableLocations>?)
    : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // Zero means a null list; an empty list is written as 1, 0 and comes back empty, not
            // null.
            if(it !=0){
                // the presence flag is followed by the element count
                val size = parcel.readInt()
                arrayListOf<AvailableLocations>().apply {
                    for (i in 0 until size){
                        // Elements have no per-element presence flag, which matches the non-null
                        // element type of the list.
                        add(AvailableLocations.createFromParcel(parcel))
                    }
                }
            }
            else null
        },
        parcel.readInt().let {
            // Same layout as the available block, read straight after it.
            if(it !=0){
                val size = parcel.readInt()
                arrayListOf<AvailableLocations>().apply {
                    for (i in 0 until size){
                        add(AvailableLocations.createFromParcel(parcel))
                    }
                }
            }
            else null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        available?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
               // Each location writes itself inline, so its own reader must consume exactly what
               // it writes or the next element and the unavailable block are misread.
               it.writeToParcel(parcel, 0)
            }
        }?:kotlin.run {
            parcel.writeInt(0)
        }
        unavailable?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        }?:kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParkingSearchPayLoad> {
        override fun createFromParcel(parcel: Parcel): ParkingSearchPayLoad {
            return ParkingSearchPayLoad(parcel)
        }

        override fun newArray(size: Int): Array<ParkingSearchPayLoad?> {
            return arrayOfNulls(size)
        }
    }
}
