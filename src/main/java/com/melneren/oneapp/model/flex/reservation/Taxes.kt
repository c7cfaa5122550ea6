/*
 * Holds one tax line from JSON, with amount, rate, type and description all kept as strings. It
 * parcels them as four strings in declaration order.
 */
package com.melneren.oneapp.model.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Taxes(
    @SerializedName("amount") val amount: String?,
    @SerializedName("rate") val rate: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("description") val description: String?
) : Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them. Null values round-trip
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(rate)
        parcel.writeString(type)
        parcel.writeString(description)
    }

    /**
     * Returns 0, since the object holds only strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform calls this to rebuild Taxes entries from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Taxes> {
        override fun createFromParcel(parcel: Parcel): Taxes {
            return Taxes(parcel)
        }

        override fun newArray(size: Int): Array<Taxes?> {
            return arrayOfNulls(size)
        }
    }
}
