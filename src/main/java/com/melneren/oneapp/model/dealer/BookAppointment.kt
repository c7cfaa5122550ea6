/*
 * Holds a booked appointment's identifiers and its AppointmentSummary, mapped by Gson. For Parcel
 * transport it writes four strings followed by the summary's own fields inline, with no marker
 * between them.
 */
package com.melneren.oneapp.model.dealer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BookAppointment(
    @SerializedName("scheduleTime") val scheduleTime: String,
    @SerializedName("appointmentId") val appointmentId: String,
    @SerializedName("departmentId") val departmentId: String,
    @SerializedName("confirmationCode") val confirmationCode: String,
    @SerializedName("summary") val summary: AppointmentSummary
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BookAppointment> {
        override fun createFromParcel(parcel: Parcel): BookAppointment {
            // Reads the four strings first, then passes the same parcel to AppointmentSummary so
            // that it continues from the current position. A null string fails on the !!
            // assertion.
            return BookAppointment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                AppointmentSummary.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BookAppointment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scheduleTime)
        parcel.writeString(appointmentId)
        parcel.writeString(departmentId)
        parcel.writeString(confirmationCode)
        // The summary is written last, which matches the read order in createFromParcel.
        summary.writeToParcel(parcel, 0)
    }
}
