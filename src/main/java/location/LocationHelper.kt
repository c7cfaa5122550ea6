/*
 * Asks the fused location provider for a single balanced-power fix and passes the result to the
 * caller's function on the main thread. It also converts a Location into a map LatLng. The caller
 * must already hold a location permission, because the permission lint check is suppressed here.
 */
package location

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng

/** One location fix from the fused location provider, for callers that hold the permission. */
object LocationHelper {
    @SuppressLint("MissingPermission")
    fun requestLocation(client: FusedLocationProviderClient, onResult: (LocationResult) -> Unit) {
        // An interval of 0 together with setMaxUpdates(1) asks for one update as soon as one is
        // available.
        val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 0L).setMaxUpdates(1).build()
        client.requestLocationUpdates(request, object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // The callback unregisters itself before handing the result on, so the client
                // keeps no reference to it once the single fix has arrived.
                client.removeLocationUpdates(this)
                onResult(result)
            }
        }, Looper.getMainLooper())
    }

    fun toLatLng(location: Location): LatLng = LatLng(location.latitude, location.longitude)
}
