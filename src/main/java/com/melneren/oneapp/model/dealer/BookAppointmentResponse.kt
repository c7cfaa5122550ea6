/*
 * Wraps one BookAppointment read from the JSON key "payload". It parcels that value by passing the
 * work straight to it, with no presence flag, so payload must be non-null when written.
 */
package com.melneren.oneapp.model.dealer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookAppointmentResponse(
        @SerializedName("payload") val payload: BookAppointment
): Parcelable {
    companion object CREATOR : Parcelable.Creator<BookAppointmentResponse> {
        override fun createFromParcel(parcel: Parcel) = BookAppointmentResponse(BookAppointment.createFromParcel(parcel))
        override fun newArray(size: Int): Array<BookAppointmentResponse?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0
}
