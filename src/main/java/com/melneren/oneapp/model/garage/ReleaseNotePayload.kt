/*
 * Models a release-note response that Gson fills by the serialized names and that Android can pass
 * between components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * order: both nested update objects first, then the update flag, the help text and the two
 * availability flags, with each boolean stored as an int of 1 or 0.
 */
package com.melneren.oneapp.model.garage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReleaseNotePayload(
        @SerializedName("latestUpdate")
        val latestUpdate: LatestUpdate,
        @SerializedName("previousUpdate")
        val previousUpdate: PreviousUpdate,
        @SerializedName("update")
        val update: Boolean,
        @SerializedName("help")
        val help: String,
        @SerializedName("latestAvailableUpdate")
        val latestUpdateAvailable: Boolean,
        @SerializedName("previousAvailableUpdate")
        val previousUpdateAvailable: Boolean
) : Parcelable {
    /**
     * The nested objects are written with no presence marker, so both are read back
     * unconditionally, and help goes through !!, so a null string here throws.
     */
    constructor(source: Parcel) : this(
            LatestUpdate.CREATOR.createFromParcel(source) as LatestUpdate,
            PreviousUpdate.CREATOR.createFromParcel(source) as PreviousUpdate,
            source.readInt() != 0,
            source.readString()!!,
            source.readInt() != 0,
            source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        latestUpdate.writeToParcel(this, 0)
        previousUpdate.writeToParcel(this, 0)
        writeInt((if (update) 1 else 0))
        writeString(help)
        writeInt((if (latestUpdateAvailable) 1 else 0))
        writeInt((if (previousUpdateAvailable) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReleaseNotePayload> = object : Parcelable.Creator<ReleaseNotePayload> {
            override fun createFromParcel(source: Parcel): ReleaseNotePayload = ReleaseNotePayload(source)
            override fun newArray(size: Int): Array<ReleaseNotePayload?> = arrayOfNulls(size)
        }
    }
}
