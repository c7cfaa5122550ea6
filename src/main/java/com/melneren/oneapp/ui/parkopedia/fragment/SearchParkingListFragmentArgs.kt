/*
 * Turns the required "parkingsearchargument" navigation argument from a Bundle into a typed
 * holder. fromBundle checks three things in order: the key is present, the model type can be
 * stored in a Bundle, and the value is non-null. It throws on the first check that fails.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.ui.parkopedia.model.ParkingSearchInputModel
import java.io.Serializable

data class SearchParkingListFragmentArgs(
    val parkingsearchargument: ParkingSearchInputModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchParkingListFragmentArgs {
            // The bundle's class loader is set to the app's, so the stored model's class can be
            // found when the value is unmarshalled.
            bundle.classLoader = SearchParkingListFragmentArgs::class.java.classLoader
            val __parkingsearchargument : ParkingSearchInputModel?
            if (bundle.containsKey("parkingsearchargument")) {
                // This is a runtime check against the model class itself, not against the stored
                // value.
                if (Parcelable::class.java.isAssignableFrom(ParkingSearchInputModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ParkingSearchInputModel::class.java)) {
                    __parkingsearchargument =
                            bundle.get("parkingsearchargument") as ParkingSearchInputModel?
                } else {
                    throw UnsupportedOperationException(ParkingSearchInputModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key exists but maps to null, which the non-null argument does not accept.
                if (__parkingsearchargument == null) {
                    throw IllegalArgumentException("Argument \"parkingsearchargument\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key has no default value to fall back on, so it is rejected too.
                throw IllegalArgumentException(
                    "Required argument \"parkingsearchargument\" is missing and does not have an android:defaultValue")
            }
            return SearchParkingListFragmentArgs(__parkingsearchargument)
        }
    }
}
