/*
 * Rebuilds the fragment's arguments from a Bundle that must hold a non-null "vehicle" entry.
 * fromBundle sets the class loader first so the stored VehicleInfo can be read. It then checks
 * that the key is present, that the type can be stored in a Bundle, and that the value is not
 * null, throwing on the first check that fails.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.vehicle.VehicleInfo
import java.io.Serializable

data class VehicleSupportFragmentArgs(
    val vehicle: VehicleInfo
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleSupportFragmentArgs {
            bundle.setClassLoader(VehicleSupportFragmentArgs::class.java.getClassLoader())
            val __vehicle : VehicleInfo?
            if (bundle.containsKey("vehicle")) {
                // This tests the VehicleInfo class, not the stored value, so it fails the same way
                // for every bundle.
                if (Parcelable::class.java.isAssignableFrom(VehicleInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(VehicleInfo::class.java)) {
                    __vehicle = bundle.get("vehicle") as VehicleInfo?
                } else {
                    throw UnsupportedOperationException(VehicleInfo::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here, separately from a missing key
                // below.
                if (__vehicle == null) {
                    throw IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue")
            }
            return VehicleSupportFragmentArgs(__vehicle)
        }
    }
}
