/*
 * Runs a device geocoder lookup of the typed text on the IO dispatcher and emits one Result:
 * either the addresses found, at most MAX_RESULTS and empty when the geocoder returns null, or the
 * error thrown.
 */
package geolocation

import android.content.Context
import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Looks a typed place up with the device's geocoder. */
class GeoLocationUseCase(private val context: Context) {
    @Suppress("DEPRECATION")
    fun searchLocation(searchText: String): Flow<Result<List<Address>>> = flow {
        // runCatching turns a geocoder failure, such as an IOException when the service cannot be
        // reached, into a failed Result instead of ending the flow with an exception.
        emit(runCatching { Geocoder(context).getFromLocationName(searchText, MAX_RESULTS).orEmpty() })
    }.flowOn(Dispatchers.IO)

    private companion object {
        const val MAX_RESULTS = 5
    }
}
