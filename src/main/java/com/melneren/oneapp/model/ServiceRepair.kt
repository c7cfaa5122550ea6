/*
 * Holds one repair service offered for selection, with its identifier, name, price and description
 * as strings and a mutable selected flag; the fields marked for Gson exposure are also written to
 * and read from a Parcel.
 */
package com.melneren.oneapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class ServiceRepair(
    @Expose val serviceId: String = "",
    @Expose val name: String = "",
    @Expose val price: String = "",
    @Expose val description: String = "",
    @Expose var selected: Boolean = false
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the string assertions match
     * what is written, because only the non-null String properties go into the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceId)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(description)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceRepair> {
        override fun createFromParcel(parcel: Parcel): ServiceRepair {
            return ServiceRepair(parcel)
        }

        override fun newArray(size: Int): Array<ServiceRepair?> {
            return arrayOfNulls(size)
        }
    }
}
