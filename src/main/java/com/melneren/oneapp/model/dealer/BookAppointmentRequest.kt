/*
 * Holds the details sent to book a service appointment and lets them travel inside a Parcel. Both
 * constructors end in the primary one, which stores the scheduled time as a string. The secondary
 * constructor takes a ServiceTime and keeps only its originalDate. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with a 1 or 0 flag ahead of
 * each nullable nested object.
 */
package com.melneren.oneapp.model.dealer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.melneren.oneapp.model.Advisor
import com.melneren.oneapp.model.ServiceTime
import com.melneren.oneapp.model.Transport

data class BookAppointmentRequest(
        @Expose val services: ServicesRepairsList? = null,
        @Expose val transportOption: Transport? = null,
        @Expose val scheduledTime: String? = null,
        @Expose val advisor: Advisor? = null,
        @Expose val phoneNumber: String? = null
) : Parcelable {
    /**
     * A null ServiceTime gives a null scheduledTime string.
     */
    constructor(services: ServicesRepairsList? = null,
                transportOption: Transport? = null,
                scheduledTime: ServiceTime? = null,
                advisor: Advisor? = null,
                phoneNumber: String? = null)
            : this(services, transportOption, scheduledTime?.originalDate, advisor, phoneNumber)

    companion object CREATOR : Parcelable.Creator<BookAppointmentRequest> {
        override fun createFromParcel(parcel: Parcel): BookAppointmentRequest {
            // Each flag is read first to decide whether a nested object follows. The two strings
            // need no flag, because readString gives back null for a string written as null.
            return BookAppointmentRequest(
                    if (parcel.readInt() != 0) ServicesRepairsList.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) Transport.createFromParcel(parcel) else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) Advisor.createFromParcel(parcel) else null,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<BookAppointmentRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Inside apply, this is the field that may be null. Writing 1 and then the object, or 0
        // alone, lets createFromParcel tell when the object is absent and read no bytes for it.
        services.apply {
            if (this != null) {
                parcel.writeInt( 1 )
                this.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt( 0 )
            }
        }
        transportOption.apply {
            if (this != null) {
                parcel.writeInt( 1 )
                this.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt( 0 )
            }
        }
        parcel.writeString(scheduledTime)
        advisor.apply {
            if (this != null) {
                parcel.writeInt( 1 )
                this.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt( 0 )
            }
        }
        parcel.writeString(phoneNumber)
    }

    override fun describeContents() = 0
}
