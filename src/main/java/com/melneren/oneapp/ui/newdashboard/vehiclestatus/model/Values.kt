/*
 * Holds one status line: a text value and an integer status. Gson reads them from the value and
 * status JSON keys, and they are parceled as a string followed by an int.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Values(
    @SerializedName("value")
    val value: String,
    @SerializedName("status")
    val status: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeInt(status)
    }

    class ValuesCreator : Parcelable.Creator<Values> {
        override fun createFromParcel(parcel: Parcel): Values {
            // Reads in write order, the string first and then the int. The !! throws if a null
            // string was read.
            val value = parcel.readString()!!
            val status = parcel.readInt()
            return Values(value, status)
        }

        override fun newArray(size: Int): Array<Values?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Values> = ValuesCreator()
    }
}
