/*
 * Builds the NavDirections for leaving the update-available screen. One action carries an optional
 * SoftwareUpdate, which is packed into a new Bundle each time arguments is read. The other carries
 * no arguments and leads to the update history screen.
 */
package com.melneren.oneapp.ui.garage.vehicleupdates20tm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.garage.SoftwareUpdate
import java.io.Serializable

class VehicleUpdateAvailableFragmentDirections private constructor() {
    companion object {
        fun actionVehicleUpdateAvailableFragment(softwareUpdate: SoftwareUpdate?): NavDirections =
            ActionVehicleUpdateAvailableFragment2(softwareUpdate)

        fun actionVehicleSoftwareToUpdateHistory(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vehicleSoftwareFragment_to_vehicleUpdateHistoryFragment2)
    }

    private data class ActionVehicleUpdateAvailableFragment2(
        val softwareupdate: SoftwareUpdate? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_vehicleUpdateAvailableFragment2

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type implementing both is written as
                // Parcelable. A type implementing neither leaves the bundle empty, and fromBundle
                // then reads the missing key as null.
                if (Parcelable::class.java.isAssignableFrom(SoftwareUpdate::class.java)) {
                    // A null softwareupdate is still written under the key, so the receiving side
                    // finds the key present with a null value.
                    result.putParcelable("softwareupdate", this.softwareupdate as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SoftwareUpdate::class.java)) {
                    result.putSerializable("softwareupdate", this.softwareupdate as Serializable?)
                }
                return result
            }
    }
}
