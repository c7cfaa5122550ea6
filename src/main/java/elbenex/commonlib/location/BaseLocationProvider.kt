package elbenex.commonlib.location

import android.location.Location

/**
 * Source of the user's location for the map screens. Listeners added with addCallback or
 * addPendingCallback receive every location the provider reports until they are removed;
 * addCallback takes a listener only when locations can be had (permission granted, location on)
 * and then starts the updates.
 */
abstract class BaseLocationProvider {

    interface OnLocationChangedListener {
        fun onLocationChanged(location: Location)
    }

    private val callbacks = LinkedHashSet<OnLocationChangedListener>()
    private var lastLocation: Location? = null

    abstract fun hasLocationPermission(): Boolean

    abstract fun isLocationEnabled(): Boolean

    abstract fun startLocationUpdates()

    abstract fun stopLocationUpdates()

    fun getLastLocation(): Location? = lastLocation

    /** False, and the listener is not kept, while locations cannot be had. */
    fun addCallback(listener: OnLocationChangedListener): Boolean {
        if (!hasLocationPermission() || !isLocationEnabled()) {
            return false
        }
        callbacks.add(listener)
        startLocationUpdates()
        return true
    }

    /** Keeps the listener until removed, also while locations cannot be had yet. */
    fun addPendingCallback(listener: OnLocationChangedListener) {
        callbacks.add(listener)
    }

    fun removePendingCallback(listener: OnLocationChangedListener) {
        callbacks.remove(listener)
    }

    protected fun dispatchLocation(location: Location) {
        lastLocation = location
        callbacks.toList().forEach { it.onLocationChanged(location) }
    }
}
