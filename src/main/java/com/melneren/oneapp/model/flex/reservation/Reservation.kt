/*
 * Holds one reservation built by Gson from JSON using the SerializedName keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * fields in the same order. That order is seven strings, then the vehicle class, location and
 * charges. Each of those three is preceded by an int flag, 1 when present and 0 when null. CREATOR
 * is what the platform calls to rebuild an instance from a parcel.
 */
package com.melneren.oneapp.model.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Reservation(
    @SerializedName("id") val id: String?,
    @SerializedName("confirmationNumber") val confirmationNumber: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("pickupDate") val pickupDate: String?,
    @SerializedName("dropOffDate") val dropOffDate: String?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("class") val vehicleClass: Vehicle?,
    @SerializedName("location") val location: ReservationsLocation?,
    @SerializedName("charges") val charges: Charges?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field in
     * only one of the two methods shifts every later read. Strings written as null come back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) Vehicle.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) ReservationsLocation.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) Charges.CREATOR.createFromParcel(parcel) else null }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(confirmationNumber)
        parcel.writeString(status)
        parcel.writeString(pickupDate)
        parcel.writeString(dropOffDate)
        parcel.writeString(notes)
        parcel.writeString(message)
        // The flag tells the reader whether nested bytes follow. For example, a reservation with
        // no class writes a single 0 here, and the reader then goes straight to the location flag.
        if (vehicleClass != null){
            parcel.writeInt(1)
            // Nested objects are written inline rather than as separate parcelables, so the
            // constructor reads them by calling each nested CREATOR directly.
            vehicleClass.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (location != null) {
            parcel.writeInt(1)
            location.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (charges != null) {
            parcel.writeInt(1)
            charges.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Reports no special contents, since every field here is a string or another model object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reservation> {
        override fun createFromParcel(parcel: Parcel): Reservation {
            return Reservation(parcel)
        }

        /**
         * Lets the platform allocate a typed array when it reads arrays of Reservation; the slots
         * start as null and are filled afterwards.
         */
        override fun newArray(size: Int): Array<Reservation?> {
            return arrayOfNulls(size)
        }
    }
}
