/*
 * Carries the optional search-location navigation argument for the find-parking screen and
 * rebuilds it from a Bundle.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.ui.parkopedia.model.ParkingSearchInputModel
import java.io.Serializable

data class FindParkingReservationFragmentArgs(
  val searchparkinglocation: ParkingSearchInputModel? = null
) : NavArgs {
  companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromBundle(bundle: Bundle): FindParkingReservationFragmentArgs {
      // Setting the class loader lets a parcelled ParkingSearchInputModel be unmarshalled using
      // this app's classes.
      bundle.classLoader = FindParkingReservationFragmentArgs::class.java.classLoader
      val __searchparkinglocation : ParkingSearchInputModel?
      if (bundle.containsKey("searchparkinglocation")) {
        if (Parcelable::class.java.isAssignableFrom(ParkingSearchInputModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ParkingSearchInputModel::class.java)) {
          __searchparkinglocation = bundle.get("searchparkinglocation") as ParkingSearchInputModel?
        } else {
          throw UnsupportedOperationException("${ParkingSearchInputModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __searchparkinglocation = null
      }
      return FindParkingReservationFragmentArgs(__searchparkinglocation)
    }
  }
}
