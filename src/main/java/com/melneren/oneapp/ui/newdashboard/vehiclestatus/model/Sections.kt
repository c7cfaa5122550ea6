/*
 * Models one titled section of status values. Gson fills it from JSON through the SerializedName
 * keys. It is parceled as the section string, a count, and then each Values record in turn.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Sections(
    @SerializedName("section")
    val section: String,
    @SerializedName("values")
    var values: MutableList<Values>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(section)
        // The count goes before the items so the reader knows how many records follow. For
        // example, two values are written as section, 2, value1, status1, value2, status2.
        parcel.writeInt(values.size)
        values.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    class SectionsCreator : Parcelable.Creator<Sections> {
        override fun createFromParcel(parcel: Parcel): Sections {
            val section = parcel.readString()!!
            val size = parcel.readInt()
            // Capacity is set to the written count. If the count is 0, the loop runs no times and
            // the list is empty.
            val list = ArrayList<Values>(size)
            for (i in 0 until size) {
                // Each Values record is read from the same parcel through Values.CREATOR. That
                // reader must take exactly the fields that Values.writeToParcel wrote, or every
                // later field shifts.
                list.add(Values.CREATOR.createFromParcel(parcel))
            }
            return Sections(section, list)
        }

        override fun newArray(size: Int): Array<Sections?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sections> = SectionsCreator()
    }
}
