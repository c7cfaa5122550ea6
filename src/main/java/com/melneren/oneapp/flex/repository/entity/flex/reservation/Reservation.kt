/*
 * Models a reservation returned by the service: the identifiers, status, dates and notes are
 * strings, while the vehicle class, location and charges are nested objects. Gson fills the fields
 * from the annotated keys, so for example the JSON key class lands in vehicleClass. Equality and
 * hashCode use all ten fields, including the private message, so two reservations that differ only
 * in message are unequal. Parceling writes the seven strings first and then each nested object
 * behind a presence flag, and ReservationParcelCreator must read in that exact order.
 */
package com.melneren.oneapp.flex.repository.entity.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.flex.repository.entity.flex.dealer.Charges

/**
 * Represent a vehicle reservation
 */
class Reservation(
        @SerializedName("id")
        val id: String?,
        @SerializedName("confirmationNumber")
        val confirmationNumber: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("pickupDate")
        val pickupDate: String?,
        @SerializedName("dropOffDate")
        val dropOffDate: String?,
        @SerializedName("notes")
        val notes: String?,
        @SerializedName("message")
        private val message: String?,
        @SerializedName("class")
        val vehicleClass: Vehicle?,
        @SerializedName("location")
        val location: ReservationsLocation?,
        @SerializedName("charges")
        val charges: Charges?) : Parcelable {

    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The pickup and drop-off dates are compared as raw strings, so the same moment written in
        // two different formats counts as different.
        if (other is Reservation) {
            return id == other.id &&
                    confirmationNumber == other.confirmationNumber &&
                    status == other.status &&
                    pickupDate == other.pickupDate &&
                    dropOffDate == other.dropOffDate &&
                    notes == other.notes &&
                    message == other.message &&
                    vehicleClass == other.vehicleClass &&
                    location == other.location &&
                    charges == other.charges
        }
        return false
    }
    override fun hashCode(): Int {
        // Folds the fields in the same order as equals, with multiplier 31. If every field except
        // id is null, the result is the id's hash times 31 to the ninth power, wrapped to Int.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (confirmationNumber?.hashCode() ?: 0) //31 = prime number
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (pickupDate?.hashCode() ?: 0)
        result = 31 * result + (dropOffDate?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (vehicleClass?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (charges?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Reservation(id=$id, confirmationNumber=$confirmationNumber, status=$status, pickupDate=$pickupDate, dropOffDate=$dropOffDate, notes=$notes, message=$message, vehicleClass=$vehicleClass, location=$location, charges=$charges)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(confirmationNumber)
        parcel.writeString(status)
        parcel.writeString(pickupDate)
        parcel.writeString(dropOffDate)
        parcel.writeString(notes)
        parcel.writeString(message)
        // Vehicle, ReservationsLocation and Charges each get an int flag so that a null value
        // survives the round trip. The reader checks the flag before calling the nested CREATOR.
        parcel.writeInt(if (vehicleClass != null) 1 else 0)
        vehicleClass?.writeToParcel(parcel, 0)
        parcel.writeInt(if (location != null) 1 else 0)
        location?.writeToParcel(parcel, 0)
        parcel.writeInt(if (charges != null) 1 else 0)
        charges?.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = ReservationParcelCreator()
    }

    class ReservationParcelCreator : Parcelable.Creator<Reservation> {
        override fun createFromParcel(parcel: Parcel): Reservation {
            // The seven readString calls map to id through message in write order, followed by
            // three flag-guarded nested reads. Inserting a field in only one of the two methods
            // shifts every value after it.
            return Reservation(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) Vehicle.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) ReservationsLocation.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) Charges.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Reservation?> {
            return arrayOfNulls(size)
        }
    }
}
