/*
 * Rebuilds the location-details screen's navigation argument from a Bundle by reading the
 * AvailableLocations stored under "parkingSearchPayLoadResponse". fromBundle runs the same three
 * checks in order: key present, type Parcelable or Serializable, and value non-null. It throws
 * IllegalArgumentException or UnsupportedOperationException on the first failure and otherwise
 * returns the wrapped value.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.ui.parkopedia.model.AvailableLocations
import java.io.Serializable

data class ParkingLocationDetailsFragmentArgs(
    val parkingSearchPayLoadResponse: AvailableLocations
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParkingLocationDetailsFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal AvailableLocations when it
            // was parcelled.
            bundle.classLoader = ParkingLocationDetailsFragmentArgs::class.java.classLoader
            val parkingSearchPayLoadResponse: AvailableLocations?
            if (!bundle.containsKey("parkingSearchPayLoadResponse")) {
                throw IllegalArgumentException("Required argument \"parkingSearchPayLoadResponse\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(AvailableLocations::class.java) && !Serializable::class.java.isAssignableFrom(
                    AvailableLocations::class.java)
            ) {
                throw UnsupportedOperationException(AvailableLocations::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                parkingSearchPayLoadResponse =
                    bundle.get("parkingSearchPayLoadResponse") as AvailableLocations?
                if (parkingSearchPayLoadResponse == null) {
                    throw IllegalArgumentException("Argument \"parkingSearchPayLoadResponse\" is marked as non-null but was passed a null value.")
                } else {
                    return ParkingLocationDetailsFragmentArgs(parkingSearchPayLoadResponse)
                }
            }
        }
    }
}
