/*
 * Rebuilds the optional SoftwareUpdate argument from a navigation Bundle, reversing the bundle
 * built in VehicleUpdateAvailableFragmentDirections; both sides use the key "softwareupdate".
 */
package com.melneren.oneapp.ui.garage.vehicleupdates20tm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.garage.SoftwareUpdate
import java.io.Serializable

data class VehicleUpdateAvailableFragmentArgs(
    val softwareupdate: SoftwareUpdate? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleUpdateAvailableFragmentArgs {
            // Set before reading so the bundle can unmarshal SoftwareUpdate with this app's
            // classes.
            bundle.classLoader = VehicleUpdateAvailableFragmentArgs::class.java.classLoader
            val __softwareupdate: SoftwareUpdate?
            if (bundle.containsKey("softwareupdate")) {
                if (Parcelable::class.java.isAssignableFrom(SoftwareUpdate::class.java)
                    || Serializable::class.java.isAssignableFrom(SoftwareUpdate::class.java)
                ) {
                    __softwareupdate = bundle.get("softwareupdate") as SoftwareUpdate?
                } else {
                    throw UnsupportedOperationException(SoftwareUpdate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __softwareupdate = null
            }
            return VehicleUpdateAvailableFragmentArgs(__softwareupdate)
        }
    }
}
