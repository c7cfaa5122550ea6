/*
 * Asks the fused location provider of Google Play services for balanced-power location updates and
 * forwards the newest location of each batch to the listener given at construction. initialize
 * stores the application context and creates the client; until then startLocationUpdates and
 * stopLocationUpdates do nothing. A start also returns without asking for updates unless a fine or
 * coarse location permission is granted. The same callback object is both registered and removed,
 * so a stop cancels what an earlier start asked for.
 */
package elbenex.commonlib.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

/**
 * Device location updates from the fused location provider, handed to one listener. initialize
 * must run first; without a location permission no updates are asked for.
 */
public class FusedLocationUpdater {
    /**
     * The interval asked for between updates is 10 000 ms, that is 10 seconds; the provider may
     * still deliver faster or slower.
     */
    private static final long UPDATE_INTERVAL_MS = 10_000L;

    private final LocationListener2 listener;
    private Context context;
    private FusedLocationProviderClient client;

    private final LocationCallback callback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult result) {
            // A result may hold several locations, and only the latest one is passed on; a result
            // with none gives null and is dropped.
            Location location = result.getLastLocation();
            if (location != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public FusedLocationUpdater(LocationListener2 listener) {
        this.listener = listener;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
        client = LocationServices.getFusedLocationProviderClient(this.context);
    }

    public void startLocationUpdates() {
        if (client == null || !hasLocationPermission()) {
            return;
        }
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                UPDATE_INTERVAL_MS).build();
        // Results are delivered on the main thread's looper, so the listener runs on the main
        // thread.
        client.requestLocationUpdates(request, callback, Looper.getMainLooper());
    }

    public void stopLocationUpdates() {
        if (client != null) {
            client.removeLocationUpdates(callback);
        }
    }

    /**
     * This is reached only after the client check in startLocationUpdates, so context has already
     * been set by initialize. Either of the two permissions is enough.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
