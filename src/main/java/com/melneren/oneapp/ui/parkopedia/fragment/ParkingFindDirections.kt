/*
 * Builds the navigation requests that leave the find-parking screen. They go to location search
 * with an optional duration, to the search results list with a search model, to active or past
 * reservation details with a booking payload, and to help with no arguments. Each companion
 * factory wraps its parameters in a private data class, whose arguments getter packs them into a
 * new Bundle whenever the navigation controller reads it. Model payloads are stored as Parcelable
 * or Serializable, chosen at run time from the interfaces the model class implements.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.ui.parkopedia.model.BookingDetailsPayloadResponse
import com.melneren.oneapp.ui.parkopedia.model.ParkingSearchInputModel
import java.io.Serializable

class ParkingFindDirections private constructor() {
  /**
   * Duration is optional; when it is null, the key duration is still written and holds null.
   */
  private data class ActionParkingLocationSearchFragment(
    val duration: String? = null
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_parkingLocationSearchFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("duration", this.duration)
      return result
    }
  }

  private data class ActionFindParkingToSearchParkingListFragment(
    val parkingsearchargument: ParkingSearchInputModel
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_findParking_to_searchParkingListFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a model class that implements both is stored
      // as a Parcelable. The cast cannot fail, because this branch runs only when the class
      // implements that interface.
      if (Parcelable::class.java.isAssignableFrom(ParkingSearchInputModel::class.java)) {
        result.putParcelable("parkingsearchargument", this.parkingsearchargument as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ParkingSearchInputModel::class.java)) {
        result.putSerializable("parkingsearchargument",
            this.parkingsearchargument as Serializable)
      } else {
        // This exception is raised lazily, when arguments is read during navigation, not when
        // toSearchParkingList builds the request.
        throw UnsupportedOperationException(ParkingSearchInputModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Used for reservations that may have no payload. activeBooking is written after the payload in
   * every branch that does not throw.
   */
  private data class ActionActiveReservationDetailsFragment(
    val bookingDetailsPayload: BookingDetailsPayloadResponse?,
    val activeBooking: Boolean
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_activeReservationDetailsFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BookingDetailsPayloadResponse::class.java)) {
        // The nullable casts let a null payload be stored under bookingDetailsPayload instead of
        // failing, so the destination may receive null.
        result.putParcelable("bookingDetailsPayload", this.bookingDetailsPayload as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BookingDetailsPayloadResponse::class.java)) {
        result.putSerializable("bookingDetailsPayload",
            this.bookingDetailsPayload as Serializable?)
      } else {
        throw UnsupportedOperationException(BookingDetailsPayloadResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("activeBooking", this.activeBooking)
      return result
    }
  }

  /**
   * Unlike the active variant, this payload is non-null and no activeBooking flag is written.
   */
  private data class ActionPastReservationDetailsFragment(
    val bookingDetailsPayload: BookingDetailsPayloadResponse
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_pastReservationDetailsFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BookingDetailsPayloadResponse::class.java)) {
        result.putParcelable("bookingDetailsPayload", this.bookingDetailsPayload as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BookingDetailsPayloadResponse::class.java)) {
        result.putSerializable("bookingDetailsPayload",
            this.bookingDetailsPayload as Serializable)
      } else {
        throw UnsupportedOperationException(BookingDetailsPayloadResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The factories return the NavDirections interface, so callers never see the private action
   * classes. Their default parameters mirror the defaults of the data classes.
   */
  public companion object {
    public fun toParkingLocationSearch(duration: String? = null): NavDirections =
        ActionParkingLocationSearchFragment(duration)

    public fun toSearchParkingList(parkingsearchargument: ParkingSearchInputModel): NavDirections =
        ActionFindParkingToSearchParkingListFragment(parkingsearchargument)

    public fun toActiveReservationDetails(bookingDetailsPayload: BookingDetailsPayloadResponse?,
        activeBooking: Boolean): NavDirections = ActionActiveReservationDetailsFragment(bookingDetailsPayload,
        activeBooking)

    public fun toPastReservationDetails(bookingDetailsPayload: BookingDetailsPayloadResponse):
        NavDirections = ActionPastReservationDetailsFragment(bookingDetailsPayload)

    /**
     * Help needs no arguments, so a plain ActionOnlyNavDirections carrying just the action id is
     * enough.
     */
    public fun toGetHelp(): NavDirections = ActionOnlyNavDirections(R.id.action_getHelpFragment)
  }
}
