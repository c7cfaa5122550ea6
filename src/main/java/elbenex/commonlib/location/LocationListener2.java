package elbenex.commonlib.location;

import android.location.Location;

/**
 * Receives the device locations that a FusedLocationUpdater reports.
 */
public interface LocationListener2 {
    void onLocationChanged(Location location);
}
