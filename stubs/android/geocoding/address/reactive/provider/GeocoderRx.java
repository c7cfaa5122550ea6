// Stand-in for the reactive geocoder library (served by no registry): the two look-ups the area
// limit screen makes, handed on to the platform Geocoder and given as one-shot Observables.
package geocoding.address.reactive.provider;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;

public class GeocoderRx {

    private final Geocoder geocoder;

    public GeocoderRx(Context context) {
        this.geocoder = new Geocoder(context, Locale.getDefault());
    }

    public Observable<List<Address>> getFromLocation(double latitude, double longitude, int maxResults) {
        return Observable.fromCallable(() -> orEmpty(geocoder.getFromLocation(latitude, longitude, maxResults)));
    }

    /** Addresses of the name, looked for inside bounds. */
    public Observable<List<Address>> getFromLocationName(String locationName, int maxResults, LatLngBounds bounds) {
        return Observable.fromCallable(() -> orEmpty(geocoder.getFromLocationName(locationName, maxResults,
                bounds.southwest.latitude, bounds.southwest.longitude,
                bounds.northeast.latitude, bounds.northeast.longitude)));
    }

    private static List<Address> orEmpty(List<Address> addresses) {
        return addresses != null ? addresses : new ArrayList<>();
    }
}
