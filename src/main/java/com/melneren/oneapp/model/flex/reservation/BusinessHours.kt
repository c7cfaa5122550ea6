/*
 * Describes a date range with its opening hours, filled by Gson and parcelable. The two date
 * strings are written first, then a 1/0 marker, and only after a 1 comes the nested OpenCloseHours
 * written inline.
 */
package com.melneren.oneapp.model.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusinessHours (
    @SerializedName("fromDate")
    val fromDate  : String?,

    @SerializedName("toDate")
    val toDate  : String?,

    @SerializedName("openCloseHours")
    val openCloseHours : OpenCloseHours?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) OpenCloseHours.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromDate)
        parcel.writeString(toDate)
        openCloseHours?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0) } ?: run { parcel.writeInt(0)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusinessHours> {
        override fun createFromParcel(parcel: Parcel): BusinessHours {
            return BusinessHours(parcel)
        }

        override fun newArray(size: Int): Array<BusinessHours?> {
            return arrayOfNulls(size)
        }
    }
}
