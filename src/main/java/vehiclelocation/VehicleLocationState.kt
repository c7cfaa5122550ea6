package vehiclelocation

import android.location.Location

/** The vehicle's parked location as the shared data hands it on. */
sealed class VehicleLocationState {
    object Idle : VehicleLocationState()
    data class Located(val location: Location) : VehicleLocationState()
}
