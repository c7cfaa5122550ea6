package com.dalvavan.velnolia.modules.location.common;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks and conversions of the location modules.
 */
public final class LocationModuleUtils {
    private LocationModuleUtils() {
    }

    /** Whether the user has location turned on (GPS or network positioning). */
    public static boolean isLocationAvailableInSetting(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Whether the fused location service that the engine uses is there. */
    public static boolean isLocationServiceAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /** A position as the head unit's pages read it (the coordinates of a web geolocation). */
    public static JSONObject toJson(Location l) throws JSONException {
        JSONObject coords = new JSONObject();
        coords.put("latitude", l.getLatitude());
        coords.put("longitude", l.getLongitude());
        coords.put("accuracy", l.getAccuracy());
        if (l.hasAltitude()) {
            coords.put("altitude", l.getAltitude());
        }
        if (l.hasBearing()) {
            coords.put("heading", l.getBearing());
        }
        if (l.hasSpeed()) {
            coords.put("speed", l.getSpeed());
        }
        JSONObject json = new JSONObject();
        json.put("coords", coords);
        json.put("timestamp", l.getTime());
        return json;
    }
}
