/*
 * Parcelable request body holding a list of AddressList entries, which Gson maps to the
 * "addresses" key. Writing puts the list size first and then each element, and the parcel
 * constructor reads that count and rebuilds the same number of elements in order.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeAddressAPIRequest(@SerializedName("addresses") val addresses: ArrayList<AddressList>) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        arrayListOf<AddressList>().apply {
            // Reads the count that writeToParcel wrote. For example, a leading 2 yields a
            // two-element list, and a 0 yields an empty one.
            val size = parcel.readInt()
            repeat(size) { add(AddressList.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addresses.size)
        // Each element writes its own fields, so the reads in the constructor must follow the same
        // order.
        addresses.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomeAddressAPIRequest> {
        override fun createFromParcel(parcel: Parcel) = HomeAddressAPIRequest(parcel)
        override fun newArray(size: Int): Array<HomeAddressAPIRequest?> = arrayOfNulls(size)
    }
}
