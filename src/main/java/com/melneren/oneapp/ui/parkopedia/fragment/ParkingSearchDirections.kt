/*
 * Offers two navigation actions from the parking search screen, each carrying one required object.
 * Filter metadata goes to the filters screen, and an AvailableLocations value goes to the location
 * details screen. A factory in the companion wraps the value in a private data class. The
 * navigation library then reads actionId and the arguments Bundle, which is rebuilt on each read.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.ui.parkopedia.model.AvailableLocations
import com.melneren.oneapp.ui.parkopedia.model.ParkingFilterMetaData
import java.io.Serializable

class ParkingSearchDirections private constructor() {
  private data class ParkingFiltersAction(
    private val filterMetaData: ParkingFilterMetaData
  ) : NavDirections {
    /**
     * This id is R.id.actionParkingFiltersFragment, written without the underscore the other
     * action ids use.
     */
    override val actionId: Int = R.id.actionParkingFiltersFragment

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        // Unlike the reservation actions, the field and casts here are non-null, so a stored value
        // always goes in. The branch follows ParkingFilterMetaData's declared type, and the
        // exception fires only if that type is neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(ParkingFilterMetaData::class.java)) {
          result.putParcelable("filterMetaData", this.filterMetaData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParkingFilterMetaData::class.java)) {
          result.putSerializable("filterMetaData", this.filterMetaData as Serializable)
        } else {
          throw UnsupportedOperationException(ParkingFilterMetaData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionParkingFiltersFragment(filterMetaData=" + filterMetaData + ")"
  }

  private data class ParkingLocationDetailsAction(
    private val parkingSearchPayLoadResponse: AvailableLocations
  ) : NavDirections {
    override val actionId: Int = R.id.action_parkingLocationDetailsFragment

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        // The same rule applies to AvailableLocations. The key parkingSearchPayLoadResponse keeps
        // the factory parameter's exact spelling, including the capital L, and that is the name
        // the destination sees.
        if (Parcelable::class.java.isAssignableFrom(AvailableLocations::class.java)) {
          result.putParcelable("parkingSearchPayLoadResponse", this.parkingSearchPayLoadResponse as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AvailableLocations::class.java)) {
          result.putSerializable("parkingSearchPayLoadResponse", this.parkingSearchPayLoadResponse
              as Serializable)
        } else {
          throw UnsupportedOperationException(AvailableLocations::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionParkingLocationDetailsFragment(parkingSearchPayLoadResponse=" +
            parkingSearchPayLoadResponse + ")"
  }

  companion object {
    fun parkingFilters(filterMetaData: ParkingFilterMetaData): NavDirections =
        ParkingFiltersAction(filterMetaData)

    fun parkingLocationDetails(parkingSearchPayLoadResponse: AvailableLocations): NavDirections =
        ParkingLocationDetailsAction(parkingSearchPayLoadResponse)
  }
}
