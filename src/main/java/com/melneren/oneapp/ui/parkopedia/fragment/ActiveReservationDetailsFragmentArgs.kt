/*
 * Rebuilds the arguments for the active reservation details screen from a navigation Bundle.
 * fromBundle reads a required booking payload and an optional activeBooking flag, then builds the
 * data class from them.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.ui.parkopedia.model.BookingDetailsPayloadResponse
import java.io.Serializable

data class ActiveReservationDetailsFragmentArgs(
    val bookingDetailsPayload: BookingDetailsPayloadResponse?,
    val activeBooking: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActiveReservationDetailsFragmentArgs {
            // Set before any read so the Bundle can unmarshal the payload class with this app's
            // class loader.
            bundle.setClassLoader(ActiveReservationDetailsFragmentArgs::class.java.getClassLoader())
            val __bookingDetailsPayload : BookingDetailsPayloadResponse?
            if (bundle.containsKey("bookingDetailsPayload")) {
                // Checks the declared payload class, not the stored value, so every call gets the
                // same outcome.
                if (Parcelable::class.java.isAssignableFrom(BookingDetailsPayloadResponse::class.java)
                    || Serializable::class.java.isAssignableFrom(BookingDetailsPayloadResponse::class.java)) {
                    __bookingDetailsPayload = bundle.get("bookingDetailsPayload") as BookingDetailsPayloadResponse?
                } else {
                    throw UnsupportedOperationException(
                        BookingDetailsPayloadResponse::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"bookingDetailsPayload\" is missing and does not have an android:defaultValue"
                )
            }
            val __activeBooking : Boolean
            // An absent key gives false, so a Bundle holding only the payload yields activeBooking
            // = false.
            if (bundle.containsKey("activeBooking")) {
                __activeBooking = bundle.getBoolean("activeBooking")
            } else {
                __activeBooking = false
            }
            return ActiveReservationDetailsFragmentArgs(__bookingDetailsPayload, __activeBooking)
        }
    }
}
