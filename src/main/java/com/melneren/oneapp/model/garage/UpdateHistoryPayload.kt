/*
 * Carries a list of Updates through a Parcel as a count followed by each entry's fields, and the
 * parcel constructor rebuilds the list by reading that count, then that many Updates.
 */
package com.melneren.oneapp.model.garage

import android.os.Parcel
import android.os.Parcelable

data class UpdateHistoryPayload(
    val updates: List<Updates>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<Updates>().apply {
            // The count must be read before any entry; 0 yields an empty list, and each
            // Updates(parcel) consumes exactly the five strings written per entry.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Updates(parcel)) // Create Updates from Parcel
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(updates.size) // Write the size of the list
        updates.forEach { it.writeToParcel(parcel, 0) } // Write each Updates object
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateHistoryPayload> {

        override fun createFromParcel(parcel: Parcel): UpdateHistoryPayload {
            return UpdateHistoryPayload(parcel)
        }

        override fun newArray(size: Int): Array<UpdateHistoryPayload?> {
            return arrayOfNulls(size)
        }

    }
}
