/*
 * Builds the navigation requests that leave the parking-reservation screen. Help, license plate
 * management and the payment card list carry only an action id. Active reservation details packs a
 * nullable booking payload and an activeBooking flag into a Bundle that is rebuilt each time
 * arguments is read.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.ui.parkopedia.model.BookingDetailsPayloadResponse
import java.io.Serializable

class ParkingReservationDirections private constructor() {
  private data class ActionActiveReservationDetailsFragment(
    val bookingDetailsPayload: BookingDetailsPayloadResponse?,
    val activeBooking: Boolean
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_activeReservationDetailsFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // The payload's storage form follows the model class: Parcelable first, then Serializable.
      // Otherwise an UnsupportedOperationException is raised when the controller reads the
      // arguments. A null payload passes the nullable casts and is stored as null.
      if (Parcelable::class.java.isAssignableFrom(BookingDetailsPayloadResponse::class.java)) {
        result.putParcelable("bookingDetailsPayload", this.bookingDetailsPayload as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BookingDetailsPayloadResponse::class.java)) {
        result.putSerializable("bookingDetailsPayload",
            this.bookingDetailsPayload as Serializable?)
      } else {
        throw UnsupportedOperationException(BookingDetailsPayloadResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The flag is written only if the payload branch did not throw.
      result.putBoolean("activeBooking", this.activeBooking)
      return result
    }
  }

  public companion object {
    public fun toGetHelp(): NavDirections = ActionOnlyNavDirections(R.id.action_getHelpFragment)

    public fun toManageLicensePlate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_manageLicensePlateFragment)

    public fun toParkingPaymentCardList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parkingPaymentCardListFragment)

    public fun toActiveReservationDetails(bookingDetailsPayload: BookingDetailsPayloadResponse?,
        activeBooking: Boolean): NavDirections = ActionActiveReservationDetailsFragment(bookingDetailsPayload,
        activeBooking)
  }
}
