/*
 * Holds an appointment's cost figures, mapped from JSON by Gson. It is written to a Parcel as a
 * double, an int and two more doubles.
 */
package com.melneren.oneapp.model.dealer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AppointmentSummary(
    @SerializedName("taxes") val taxes: Double,
    @SerializedName("taxesGt") val taxesGt: Int,
    @SerializedName("total") val total: Double,
    @SerializedName("totalLabourHours") val totalLabourHours: Double
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AppointmentSummary> {
        override fun createFromParcel(parcel: Parcel): AppointmentSummary {
            // Reads double, int, double, double in the order writeToParcel writes them. Parcels
            // carry no field markers, so a mismatch here would shift every later value.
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
        // BookAppointment writes this layout inline after its strings, so any change here also
        // changes BookAppointment's parcel format.
        parcel.writeDouble(taxes)
        parcel.writeInt(taxesGt)
        parcel.writeDouble(total)
        parcel.writeDouble(totalLabourHours)
    }
}
