/*
 * Carries a list of slot strings from a response and makes it parcelable by writing the whole list
 * as one string list.
 */
package com.melneren.oneapp.model

import android.os.Parcel
import android.os.Parcelable

data class SlotsResponse(
    val payload: List<String>
): Parcelable {
    /**
     * Reads back the list written by writeStringList; the assertion matches writeToParcel because
     * payload is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(payload)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlotsResponse> {
        override fun createFromParcel(parcel: Parcel): SlotsResponse {
            return SlotsResponse(parcel)
        }

        override fun newArray(size: Int): Array<SlotsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
