package com.melneren.oneapp.model.dealer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.s.c_2

/**
 * Parcel layout is double, int, double, double, in constructor order.
 */
data class AppointmentSummary(
    @c_2("taxes") val taxes: Double,
    @c_2("taxesGt") val taxesGt: Int,
    @c_2("total") val total: Double,
    @c_2("totalLabourHours") val totalLabourHours: Double
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AppointmentSummary> {
        override fun createFromParcel(parcel: Parcel): AppointmentSummary {
            // The reads must match the write order exactly. taxesGt is the only Int, so reading it
            // with readDouble would shift every later field.
            return AppointmentSummary(
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AppointmentSummary?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(taxes)
        parcel.writeInt(taxesGt)
        parcel.writeDouble(total)
        parcel.writeDouble(totalLabourHours)
    }
}
