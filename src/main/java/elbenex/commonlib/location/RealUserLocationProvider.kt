/*
 * Binds BaseLocationProvider to a FusedLocationUpdater. Each location that the updater reports
 * goes through dispatchLocation, which keeps it as the last location and hands it to the
 * registered listeners. As a lifecycle observer it starts updates on resume and stops them on
 * pause, whether or not any listener is registered.
 */
package elbenex.commonlib.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The device's location from the fused location provider, reported while its lifecycle owner is
 * resumed.
 */
class RealUserLocationProvider(context: Context) : BaseLocationProvider(), DefaultLifecycleObserver {

    private val context = context.applicationContext
    /**
     * The updater is built and initialized with the application context during construction, so
     * its start and stop calls work from the first resume on.
     */
    private val updater = FusedLocationUpdater { location -> dispatchLocation(location) }.apply {
        initialize(this@RealUserLocationProvider.context)
    }

    override fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * A missing location service and a switched-off one both count as disabled, and in either case
     * addCallback refuses the listener.
     */
    override fun isLocationEnabled(): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return manager != null && LocationManagerCompat.isLocationEnabled(manager)
    }

    override fun startLocationUpdates() {
        updater.startLocationUpdates()
    }

    override fun stopLocationUpdates() {
        updater.stopLocationUpdates()
    }

    override fun onResume(owner: LifecycleOwner) {
        startLocationUpdates()
    }

    override fun onPause(owner: LifecycleOwner) {
        stopLocationUpdates()
    }
}
