/*
 * Flattens a titled group of vehicle spec entries into a Parcel and rebuilds it, in the order
 * header, presence flag, count, then each entry, so writeToParcel and createFromParcel must stay
 * in step. Gson fills items from the JSON key "dataItems".
 */
package com.melneren.oneapp.model.vehicle

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class VehicleSpecSection(val headerName : String? , @SerializedName("dataItems")val items : List<VehicleSpecData>?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VehicleSpecSection> {
        override fun createFromParcel(parcel: Parcel): VehicleSpecSection {
            val headerName = parcel.readString()
            // A non-zero flag means the list was written, followed by its size and elements
            val items = if (parcel.readInt() != 0) {
                // The count read here drives the loop, so an empty list (flag 1, size 0) comes
                // back as an empty list, not null.
                val size = parcel.readInt()
                val list = ArrayList<VehicleSpecData>(size)
                repeat(size) {
                    list.add(parcelableCreator<VehicleSpecData>().createFromParcel(parcel))
                }
                list
            } else {
                null
            }
            return VehicleSpecSection(headerName, items)
        }

        override fun newArray(size: Int): Array<VehicleSpecSection?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerName)
        // For two entries this writes 1, 2, then both entries; a null list writes only 0, which
        // the reader turns back into null.
        if (items != null) {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (data in items) {
                data.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
