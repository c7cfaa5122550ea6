/*
 * Pairs a unit string with a value string, both kept as text, and makes the pair a Parcelable that
 * other models embed by calling its writeToParcel and creator directly.
 */
package com.melneren.oneapp.model.evphv

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EcoUnit(
    @SerializedName("unit")
    var unit: String,
    @SerializedName("value")
    var value: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    /**
     * Unit is written before value to match the constructor's read order, and a null in either
     * fails at its !! on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EcoUnit> {
        override fun createFromParcel(parcel: Parcel): EcoUnit {
            return EcoUnit(parcel)
        }

        override fun newArray(size: Int): Array<EcoUnit?> {
            return arrayOfNulls(size)
        }
    }
}
