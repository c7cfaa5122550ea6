/*
 * Carries four map strings, filled by Gson from the matching JSON keys, and makes them a
 * Parcelable so they can be passed between Android components. Writing and reading must walk the
 * fields in the same order, because a parcel stores values by position, not by name.
 */
package com.melneren.oneapp.model.dynamicNavigation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MapDetails(
    @SerializedName("mapId") val mapId: String,
    @SerializedName("mapVersion") val mapVersion: String,
    @SerializedName("mapExpirationDate") val mapExpirationDate: String,
    @SerializedName("mapActivationNumber") val mapActivationNumber: String
):Parcelable{
    /**
     * A null string in the parcel makes the matching !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mapId)
        parcel.writeString(mapVersion)
        parcel.writeString(mapExpirationDate)
        parcel.writeString(mapActivationNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapDetails> {
        override fun createFromParcel(parcel: Parcel): MapDetails {
            return MapDetails(parcel)
        }

        override fun newArray(size: Int): Array<MapDetails?> {
            return arrayOfNulls(size)
        }
    }
}
