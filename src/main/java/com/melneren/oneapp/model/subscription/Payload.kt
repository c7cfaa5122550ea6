/*
 * Parcelable holder for a list of Addresses, mapped from the JSON key "addresses" and used as the
 * body of HomeAddressApiResponse.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Payload(@SerializedName("addresses") val addresses: ArrayList<Addresses>) : Parcelable {
    constructor(parcel: Parcel) : this(
        arrayListOf<Addresses>().apply {
            // Reads a count and then that many Addresses through their CREATOR, matching
            // writeToParcel. A count of 3 rebuilds three elements in order.
            val size = parcel.readInt()
            repeat(size) { add(Addresses.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addresses.size)
        // Passes flags as 0 to each element, whatever flags this call received.
        addresses.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Payload> {
        override fun createFromParcel(parcel: Parcel) = Payload(parcel)
        override fun newArray(size: Int): Array<Payload?> = arrayOfNulls(size)
    }
}
