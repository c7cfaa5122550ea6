/*
 * Describes a period from fromDate to toDate with its nested OpenCloseHours, built by Gson from
 * JSON and parcelled so it can travel between Android components.
 */
package com.melneren.oneapp.flex.repository.entity.flex.dealer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusinessHours(
        @SerializedName("fromDate") val fromDate: String?,
        @SerializedName("toDate") val toDate: String?,
        @SerializedName("openCloseHours") val openCloseHours: OpenCloseHours?) : Parcelable {

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<BusinessHours> {
        override fun createFromParcel(parcel: Parcel): BusinessHours {
            return BusinessHours(parcel)
        }

        override fun newArray(size: Int): Array<BusinessHours?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A presence int precedes the nested object: 0 means null and nothing follows, while any other
     * value means an OpenCloseHours follows, so the flag must be read before the object.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { OpenCloseHours.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromDate)
        parcel.writeString(toDate)
        openCloseHours?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
