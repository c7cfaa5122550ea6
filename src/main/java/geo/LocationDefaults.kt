package geo

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/** The position that the station search starts from while the device reports none. */
object LocationDefaults {
    /** The middle of the United States, where the app's maps open before a position is known. */
    fun defaultLocation(): Location = Location("default").apply {
        latitude = 39.8
        longitude = -98.6
    }

    fun toLatLng(location: Location): LatLng = LatLng(location.latitude, location.longitude)
}
