/*
 * Rebuilds the filter screen's navigation argument from a Bundle by reading the
 * ParkingFilterMetaData stored under "filterMetaData". fromBundle checks three things in order:
 * the key exists, the type is Parcelable or Serializable, and the stored value is non-null. It
 * throws on the first check that fails and otherwise wraps the value in the data class.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.ui.parkopedia.model.ParkingFilterMetaData
import java.io.Serializable

data class ParkingFiltersFragmentArgs(
    val filterMetaData: ParkingFilterMetaData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParkingFiltersFragmentArgs {
            // Sets the class loader before any read so that a parcelled value of an app class can
            // be unmarshalled.
            bundle.classLoader = ParkingFiltersFragmentArgs::class.java.classLoader
            val filterMetaData: ParkingFilterMetaData?
            if (!bundle.containsKey("filterMetaData")) {
                throw IllegalArgumentException("Required argument \"filterMetaData\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ParkingFilterMetaData::class.java) && !Serializable::class.java.isAssignableFrom(
                    ParkingFilterMetaData::class.java)
            ) {
                throw UnsupportedOperationException(ParkingFilterMetaData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The nullable cast lets a stored null through, and the next check rejects it so
                // that the non-null property always holds a value.
                filterMetaData = bundle.get("filterMetaData") as ParkingFilterMetaData?
                if (filterMetaData == null) {
                    throw IllegalArgumentException("Argument \"filterMetaData\" is marked as non-null but was passed a null value.")
                } else {
                    return ParkingFiltersFragmentArgs(filterMetaData)
                }
            }
        }
    }
}
