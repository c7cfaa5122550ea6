/*
 * Describes an appointment already booked, with its selected services and dealer, and writes it to
 * a Parcel in a fixed field order that createFromParcel follows exactly. A list is written as a
 * count followed by each element. The nullable mileage is written as a flag plus its value, and
 * the dealer is always written. serviceTime wraps scheduledTime in a ServiceTime.
 */
package com.melneren.oneapp.model.dealer

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.model.ServiceRepair
import com.melneren.oneapp.model.ServiceTime

data class BookedAppointment(
        val guid: String?,
        val vin: String?,
        val appointmentId: String?,
        val selectedServices: ArrayList<ServiceRepair> = arrayListOf(),
        val transportType: String?,
        val advisorName: String?,
        val scheduledTime: String?,
        val mileage: Int?,
        val dealer: DealerInformation
): Parcelable {
    companion object CREATOR : Parcelable.Creator<BookedAppointment> {
        override fun createFromParcel(parcel: Parcel): BookedAppointment {
            val guid = parcel.readString()
            val vin = parcel.readString()
            val appointmentId = parcel.readString()
            val selectedServices = arrayListOf<ServiceRepair>()
            // The leading count says how many ServiceRepair entries follow. With 2 services the
            // parcel holds 2 and then both entries, and a count of 0 gives an empty list.
            parcel.readInt().apply {
                for (index in 0 until this) {
                    selectedServices.add(ServiceRepair.createFromParcel(parcel))
                }
            }
            val transportType = parcel.readString()
            val advisorName = parcel.readString()
            val scheduledTime = parcel.readString()
            // A 0 flag means no mileage was written, so the second readInt is skipped.
            val mileage = if (parcel.readInt() != 0) parcel.readInt() else null
            val dealer = DealerInformation.createFromParcel(parcel)
            return BookedAppointment(guid, vin, appointmentId, selectedServices, transportType, advisorName, scheduledTime, mileage, dealer)
        }

        override fun newArray(size: Int): Array<BookedAppointment?> = arrayOfNulls(size)
    }

    /**
     * Built on each access rather than stored, so it is not parcelled and not part of the data
     * class equality. It is null when scheduledTime is null.
     */
    val serviceTime: ServiceTime?
        get() = if (scheduledTime != null) ServiceTime(scheduledTime) else null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        parcel.writeString(vin)
        parcel.writeString(appointmentId)
        parcel.writeInt(selectedServices.size)
        selectedServices.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(transportType)
        parcel.writeString(advisorName)
        parcel.writeString(scheduledTime)
        // A mileage of 12000 writes 1 and then 12000; null writes only 0.
        if (mileage != null) {
            parcel.writeInt(1)
            parcel.writeInt(mileage)
        } else {
            parcel.writeInt(0)
        }
        dealer.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0
}
