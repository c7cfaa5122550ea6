/*
 * Models one status category and its sections. Gson fills it from JSON, and it is flattened into a
 * Parcel as category, displayOrder, the section count, and then each section with its own nested
 * values. Because this layout is nested, each level's reader must consume exactly what its writer
 * produced.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VehicleStatus(
    @SerializedName("category")
    val category: String,
    @SerializedName("displayOrder")
    private val displayOrder: Int,
    @SerializedName("sections")
    val sections: MutableList<Sections>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        // displayOrder is private, yet it is still parceled. A round trip therefore keeps it, and
        // the copy still equals the original, which the diff callback relies on.
        parcel.writeInt(displayOrder)
        parcel.writeInt(sections.size)
        sections.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    class VehicleStatusCreator : Parcelable.Creator<VehicleStatus> {
        override fun createFromParcel(parcel: Parcel): VehicleStatus {
            val category = parcel.readString()!!
            val displayOrder = parcel.readInt()
            // This count sets how many Sections records follow. Each Sections read consumes its
            // own values before the next section starts.
            val size = parcel.readInt()
            val sections = ArrayList<Sections>(size)
            for (i in 0 until size) {
                sections.add(Sections.CREATOR.createFromParcel(parcel))
            }
            return VehicleStatus(category, displayOrder, sections)
        }

        override fun newArray(size: Int): Array<VehicleStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleStatus> = VehicleStatusCreator()
    }
}
