/*
 * Card data listing fuel stations near a vehicle position, which can also be passed through a
 * Parcel. writeToParcel writes latitude, longitude, last parked time, a presence flag as an int,
 * then a station count and each station. CREATOR reads the same fields in the same order and
 * rebuilds the list, so the two must change together.
 */
package com.melneren.oneapp.model.dashboard.card

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.model.neareststations.FuelStation

class ChargeStationItem(
    var latitude: Double,
    var longitude: Double,
    var lastParkedTime: String,
    var vehicleLocationPresent: Boolean,
    var stationList: List<FuelStation>
) : BaseCardDataItem(ChargeStationItem::class.java.simpleName), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(latitude)
        writeDouble(longitude)
        writeString(lastParkedTime)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        writeInt(if(vehicleLocationPresent) 1 else 0)
        val stationListSize = stationList.size
        // The count is written even when it is zero, so the reader knows how many stations follow;
        // for example, 3 writes 3 and then three stations.
        writeInt(stationListSize)
        if (stationListSize > 0) {
            stationList.forEach {
                it.writeToParcel(this, 0);
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargeStationItem?> =
            object : Parcelable.Creator<ChargeStationItem?> {
                override fun createFromParcel(`in`: Parcel): ChargeStationItem {
                    val latitude = `in`.readDouble()
                    val longitude  = `in`.readDouble()
                    // readString may return null here, and the non-null assertion then throws when
                    // the item is built.
                    val lastParkedTime = `in`.readString()
                    val vehicleLocationPresent = `in`.readInt() != 0
                    val stationList = arrayListOf<FuelStation>()
                    stationList.apply {
                        val stationListSize = `in`.readInt()
                        if (stationListSize > 0) {
                            for (i in 0 until stationListSize) {
                                add(FuelStation.CREATOR.createFromParcel(`in`))
                            }
                        }
                    }
                    return ChargeStationItem(
                        latitude,
                        longitude,
                        lastParkedTime!!,
                        vehicleLocationPresent,
                        stationList
                    )
                }

                override fun newArray(size: Int): Array<ChargeStationItem?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
