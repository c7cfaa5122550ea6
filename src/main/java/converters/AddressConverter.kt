package converters

import android.location.Address
import com.google.android.gms.maps.model.LatLng

/** A geocoded address as a map position. */
object AddressConverter {
    fun convert(address: Address): LatLng = LatLng(address.latitude, address.longitude)
}
