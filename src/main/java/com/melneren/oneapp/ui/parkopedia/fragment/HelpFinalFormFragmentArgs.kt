/*
 * Holds the final help form's two navigation arguments and rebuilds them from a Bundle, requiring
 * both keys but allowing null values.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.ui.parkopedia.model.ReservationList
import java.io.Serializable

data class HelpFinalFormFragmentArgs(
  val topic: String?,
  val reservation: ReservationList?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HelpFinalFormFragmentArgs {
      // Sets the class loader so the bundle can unmarshal the reservation with this app's classes.
      bundle.classLoader = HelpFinalFormFragmentArgs::class.java.classLoader
      val __topic : String?
      if (bundle.containsKey("topic")) {
        __topic = bundle.getString("topic")
      } else {
        throw IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue")
      }
      val __reservation : ReservationList?
      if (bundle.containsKey("reservation")) {
        // The reservation is only cast if ReservationList implements Parcelable or Serializable;
        // otherwise reading fails with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ReservationList::class.java) ||
            Serializable::class.java.isAssignableFrom(ReservationList::class.java)) {
          __reservation = bundle.get("reservation") as ReservationList?
        } else {
          throw UnsupportedOperationException(ReservationList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservation\" is missing and does not have an android:defaultValue")
      }
      return HelpFinalFormFragmentArgs(__topic, __reservation)
    }
  }
}
