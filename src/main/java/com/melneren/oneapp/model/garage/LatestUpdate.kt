/*
 * Holds one version, install date and description that Gson fills from the matching JSON keys, and
 * round-trips them through a Parcel in the order version, installDate, description.
 */
package com.melneren.oneapp.model.garage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LatestUpdate(
    @SerializedName("version")
    val version: String, @SerializedName("installDate")
    val installDate: String, @SerializedName("description")
    val description: String
):Parcelable {
    /**
     * Each !! throws a NullPointerException if a null string comes out of the parcel;
     * writeToParcel writes only these non-null properties, so a parcel it wrote reads back without
     * tripping them.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(version)
        writeString(installDate)
        writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatestUpdate> = object : Parcelable.Creator<LatestUpdate> {
            override fun createFromParcel(source: Parcel): LatestUpdate = LatestUpdate(source)
            override fun newArray(size: Int): Array<LatestUpdate?> = arrayOfNulls(size)
        }
    }
}
