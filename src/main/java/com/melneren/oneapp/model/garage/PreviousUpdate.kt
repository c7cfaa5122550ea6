/*
 * Holds a prior update's version, install date and description, which Gson fills from the matching
 * JSON keys, and round-trips them through a Parcel.
 */
package com.melneren.oneapp.model.garage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PreviousUpdate(
        @SerializedName("version")
        val version: String,
        @SerializedName("installDate")
        val installDate: String,
        @SerializedName("description")
        val description: String):Parcelable {
    /**
     * Reads in the same order writeToParcel writes, version, then installDate, then description; a
     * mismatch would put values in the wrong fields without an error, and a null string fails the
     * !! assertion.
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
        val CREATOR: Parcelable.Creator<PreviousUpdate> = object : Parcelable.Creator<PreviousUpdate> {
            override fun createFromParcel(source: Parcel): PreviousUpdate = PreviousUpdate(source)
            override fun newArray(size: Int): Array<PreviousUpdate?> = arrayOfNulls(size)
        }
    }
}
