/*
 * Carries the single required argument of the past-reservation screen, the booking payload, and
 * rebuilds it from a Bundle. fromBundle sets the class loader, then checks three things in order:
 * the key is present, the payload type is Parcelable or Serializable, and the stored value is not
 * null. It throws on the first check that fails.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.ui.parkopedia.model.BookingDetailsPayloadResponse
import java.io.Serializable

data class PastReservationDetailsFragmentArgs(val bookingDetailsPayload: BookingDetailsPayloadResponse) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PastReservationDetailsFragmentArgs {
            // The class loader must be set before get, because reading the value unparcels it and
            // needs the payload's class.
            bundle.classLoader = PastReservationDetailsFragmentArgs::class.java.classLoader
            val __bookingDetailsPayload : BookingDetailsPayloadResponse?
            if (bundle.containsKey("bookingDetailsPayload")) {
                // This checks the declared class, not the stored value. If the class is neither
                // Parcelable nor Serializable, any bundle with the key is rejected.
                if (Parcelable::class.java.isAssignableFrom(BookingDetailsPayloadResponse::class.java) || Serializable::class.java.isAssignableFrom(BookingDetailsPayloadResponse::class.java)) {
                    // If the key holds a value of another type, this cast throws
                    // ClassCastException.
                    __bookingDetailsPayload = bundle.get("bookingDetailsPayload") as BookingDetailsPayloadResponse?
                } else {
                    throw UnsupportedOperationException(BookingDetailsPayloadResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key.
                if (__bookingDetailsPayload == null) {
                    throw IllegalArgumentException("Argument \"bookingDetailsPayload\" is marked as non-null but was " +
                            "passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookingDetailsPayload\" is missing and does not have an android:defaultValue")
            }
            return PastReservationDetailsFragmentArgs(__bookingDetailsPayload)
        }
    }
}
