/*
 * Rebuilds the find-parking arguments from a Bundle. The only argument, searchparkinglocation, is
 * optional and defaults to null.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.ui.parkopedia.model.ParkingSearchInputModel
import java.io.Serializable

data class FindParkingFragmentArgs(
        val searchparkinglocation: ParkingSearchInputModel? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FindParkingFragmentArgs {
            // Setting the class loader lets the bundle unpack the app's own Parcelable or
            // Serializable types.
            bundle.setClassLoader(FindParkingFragmentArgs::class.java.classLoader)
            val __searchparkinglocation : ParkingSearchInputModel?
            if (bundle.containsKey("searchparkinglocation")) {
                // Reading is allowed only if the model class is Parcelable or Serializable. Any
                // other type throws UnsupportedOperationException even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(ParkingSearchInputModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ParkingSearchInputModel::class.java)) {
                    __searchparkinglocation = bundle.get("searchparkinglocation") as ParkingSearchInputModel?
                } else {
                    throw UnsupportedOperationException(ParkingSearchInputModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives null, matching the constructor default.
                __searchparkinglocation = null
            }
            return FindParkingFragmentArgs(__searchparkinglocation)
        }
    }
}
