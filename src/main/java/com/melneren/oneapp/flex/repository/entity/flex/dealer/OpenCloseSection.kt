/*
 * Holds one opening and closing time pair, as the strings Gson reads from JSON. It parcels them as
 * two strings in field order, and createFromParcel reads them back in that same order.
 */
package com.melneren.oneapp.flex.repository.entity.flex.dealer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpenCloseSection(
    @SerializedName("openingTime")
    val openingTime: String?,
    @SerializedName("closingTime")
    val closingTime: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so these fields need no presence
        // marker, unlike the numeric and list fields of the other classes.
        parcel.writeString(openingTime)
        parcel.writeString(closingTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenCloseSection> {
        override fun createFromParcel(parcel: Parcel): OpenCloseSection {
            return OpenCloseSection(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpenCloseSection?> {
            return arrayOfNulls(size)
        }
    }
}
