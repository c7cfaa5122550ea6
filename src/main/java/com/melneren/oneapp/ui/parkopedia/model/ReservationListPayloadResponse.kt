/*
 * Pairs a lastStopTimeUTC string with a list of reservations. It parcels them as that string, then
 * the booking count, then each booking written in place by ReservationList's own writeToParcel.
 * The constructor reverses this through ReservationList.CREATOR.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

data class ReservationListPayloadResponse(
    val lastStopTimeUTC: String,
    val bookings: ArrayList<ReservationList>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // Count followed by the bookings, matching writeToParcel
        parcel.readInt().let { size ->
            ArrayList<ReservationList>(size).apply {
                repeat(size) { add(ReservationList.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    /**
     * Returns true only when bookings has no elements. An empty list gives true, and a single
     * booking gives false.
     */
    fun isListEmpty(): Boolean {
        if(bookings.isEmpty()){
            return true
        }
        return false
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastStopTimeUTC)
        parcel.writeInt(bookings.size)
        for (book in bookings) {
            // Bookings are written inline rather than with writeParcelable, so no class name is
            // stored. The reader must already know to use ReservationList.CREATOR.
            book.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationListPayloadResponse> {
        override fun createFromParcel(parcel: Parcel): ReservationListPayloadResponse {
            return ReservationListPayloadResponse(parcel)
        }
        override fun newArray(size: Int): Array<ReservationListPayloadResponse?> {
            return arrayOfNulls(size)
        }
    }
}
