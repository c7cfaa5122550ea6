/*
 * Carries a list of booked appointments and parcels it as an element count followed by each
 * BookedAppointment in order. The count tells the reader how many entries to rebuild.
 */
package com.melneren.oneapp.model.dealer

import android.os.Parcel
import android.os.Parcelable

data class BookedAppointmentsResponse(
        val payload: ArrayList<BookedAppointment>
): Parcelable {
    companion object CREATOR : Parcelable.Creator<BookedAppointmentsResponse> {
        override fun createFromParcel(parcel: Parcel): BookedAppointmentsResponse {
            val data = arrayListOf<BookedAppointment>()
            // An empty payload writes 0 and reads back as an empty list, not null.
            parcel.readInt().apply {
                for (index in 0 until this) {
                    data.add(BookedAppointment.createFromParcel(parcel))
                }
            }
            return BookedAppointmentsResponse(data)
        }

        override fun newArray(size: Int): Array<BookedAppointmentsResponse?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(payload.size)
        payload.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents() = 0
}
