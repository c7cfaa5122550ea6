/*
 * Reads the fragment's two navigation arguments out of a Bundle into an immutable value object.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.ui.parkopedia.model.ReservationList
import java.io.Serializable

data class SelectHelpOptionsFragmentArgs(
  val reservationList: ReservationList?,
  val isTopicNotSelected: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromBundle(bundle: Bundle): SelectHelpOptionsFragmentArgs {
      // The class loader lets a Parcelable or Serializable ReservationList be unmarshalled from
      // the bundle.
      bundle.setClassLoader(SelectHelpOptionsFragmentArgs::class.java.classLoader)
      val __reservationList : ReservationList?
      if (bundle.containsKey("reservationList")) {
        if (Parcelable::class.java.isAssignableFrom(ReservationList::class.java) ||
            Serializable::class.java.isAssignableFrom(ReservationList::class.java)) {
          __reservationList = bundle.get("reservationList") as ReservationList?
        } else {
          throw UnsupportedOperationException(ReservationList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationList\" is missing and does not have an android:defaultValue")
      }
      val __isTopicNotSelected : Boolean
      // Unlike reservationList, this flag is optional and is false when the key is absent.
      if (bundle.containsKey("isTopicNotSelected")) {
        __isTopicNotSelected = bundle.getBoolean("isTopicNotSelected")
      } else {
        __isTopicNotSelected = false
      }
      return SelectHelpOptionsFragmentArgs(__reservationList, __isTopicNotSelected)
    }
  }
}
