/*
 * Holds the booking half of a create-reservation request. Gson maps the annotated JSON keys onto
 * private string fields, and the Parcelable methods let the object travel through an Android
 * Parcel. A Parcel stores values by position, not by name, so writeToParcel and
 * BookingParcelCreator must keep the same field order.
 */
package com.melneren.oneapp.flex.repository.entity.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Represent booking for create vehicle reservation
 */
class CreateReservationBooking(
        @SerializedName("locationId")
        private val locationId: String?,
        @SerializedName("class")
        private val vehicleClass: String?,
        @SerializedName("pricingId")
        private val pricingId: String?,
        @SerializedName("pickupDate")
        private val pickupDate: String?,
        @SerializedName("dropOffDate")
        private val dropOffDate: String?,
        @SerializedName("notes")
        private val notes: String?) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Every field is a nullable String, and writeString accepts null, so no presence flag is
     * written here, unlike the nested objects in the other reservation entities.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationId)
        parcel.writeString(vehicleClass)
        parcel.writeString(pricingId)
        parcel.writeString(pickupDate)
        parcel.writeString(dropOffDate)
        parcel.writeString(notes)
    }
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<CreateReservationBooking> = BookingParcelCreator()
    }

    class BookingParcelCreator : Parcelable.Creator<CreateReservationBooking> {
        /**
         * Reads the six strings back in the order writeToParcel wrote them. A new field must go at
         * the same position in both methods, or every later value shifts.
         */
        override fun createFromParcel(parcel: Parcel) = CreateReservationBooking(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )
        override fun newArray(size: Int): Array<CreateReservationBooking?> = arrayOfNulls(size)
    }

}
