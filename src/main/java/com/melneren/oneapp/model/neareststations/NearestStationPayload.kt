/*
 * Carries the nearest-stations payload, an optional Results summary plus a list of FuelStation
 * entries, and flattens it into an Android Parcel. writeToParcel and the Parcel constructor must
 * match field for field, because a Parcel holds values only by position.
 */
package com.melneren.oneapp.model.neareststations

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NearestStationPayload(
    @SerializedName("results")
    var results: Results?,
    @SerializedName("fuelStations")
    var fuelStations: List<FuelStation>
) : Parcelable {
    // Reads a presence flag for results, then the station count followed by each station
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Results.CREATOR.createFromParcel(parcel) else null,
        List(parcel.readInt()) { FuelStation.CREATOR.createFromParcel(parcel) as FuelStation }) {
    }

    /**
     * The count written before the stations tells the constructor how many entries to read back.
     * For example, two stations and no Results write 0, then 2, then each station's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val results = this.results
        if (results != null) {
            parcel.writeInt(1)
            results.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(fuelStations.size)
        for (station in fuelStations) {
            station.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NearestStationPayload> {
            override fun createFromParcel(parcel: Parcel): NearestStationPayload {
                return NearestStationPayload(parcel)
            }

            override fun newArray(size: Int): Array<NearestStationPayload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
