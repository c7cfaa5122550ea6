/*
 * Combines a customer and a booking into the create-reservation request body, under the Gson keys
 * customer and booking. Both parts are non-null, so the Parcel form has no presence flags: the
 * customer's data comes first and the booking's follows.
 */
package com.melneren.oneapp.flex.repository.entity.flex.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Represent create reservation request
 */
class CreateReservationRequest(
        @SerializedName("customer")
        private val customer: CreateReservationCustomer,
        @SerializedName("booking")
        private val booking: CreateReservationBooking) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        customer.writeToParcel(parcel, 0)
        booking.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<CreateReservationRequest> = ReservationRequestParcelCreator()
    }

    class ReservationRequestParcelCreator : Parcelable.Creator<CreateReservationRequest> {
        /**
         * Relies on each nested creator reading exactly what its writeToParcel wrote. The customer
         * must be read first so that the booking read starts at the right position.
         */
        override fun createFromParcel(parcel: Parcel) = CreateReservationRequest(
                CreateReservationCustomer.CREATOR.createFromParcel(parcel),
                CreateReservationBooking.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<CreateReservationRequest?> = arrayOfNulls(size)
    }
}
