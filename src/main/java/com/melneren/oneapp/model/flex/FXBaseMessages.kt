/*
 * Carries one response message (code, description and detailed description). Gson fills it from
 * the matching JSON keys, and it is Parcelable so it can be passed between Android components.
 */
package com.melneren.oneapp.model.flex

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class FXBaseMessages(
    @SerializedName("responseCode") val responseCode: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("detailedDescription") val detailedDescription: String?
): Parcelable {
    /**
     * Reads the three strings in the same order that writeToParcel writes them; reordering either
     * side would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(description)
        parcel.writeString(detailedDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances through the parcel constructor; newArray returns an array of nulls for
     * the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<FXBaseMessages> {
        override fun createFromParcel(parcel: Parcel): FXBaseMessages {
            return FXBaseMessages(parcel)
        }

        override fun newArray(size: Int): Array<FXBaseMessages?> {
            return arrayOfNulls(size)
        }
    }
}
