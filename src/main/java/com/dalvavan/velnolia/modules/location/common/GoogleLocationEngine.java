/*
 * Feeds fused Google Play Services location fixes into the LocationEngine base class. start
 * connects a GoogleApiClient, and only once it is connected are high-accuracy updates requested at
 * updateInterval. Each fix goes to notifyLocation, a suspension to notifySuspended, and a failed
 * connection to notifyError with the result's text. If permission is missing when the connection
 * comes up, handleMissingPermission runs and the client is disconnected again.
 */
package com.dalvavan.velnolia.modules.location.common;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.dalvavan.velnolia.VelnoLia;
import com.dalvavan.velnolia.logging.MSLog;

class GoogleLocationEngine extends LocationEngine {

    /**
     * Built once per engine from the VelnoLia context, so a VelnoLia instance must exist
     * before this engine is created.
     */
    private GoogleApiClient apiClient =
        new GoogleApiClient.Builder(VelnoLia.getInstance().getContext())
            .addApi(LocationServices.API)
            .addConnectionCallbacks(
                new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                        MSLog.i("LocationEngine", "connected");
                        // Permission is checked only after the connection succeeds, so without it
                        // the engine connects, reports the missing permission, then disconnects
                        // without ever requesting updates.
                        if (!hasPermission()) {
                            handleMissingPermission();
                            stop();
                            return;
                        }
                        startLocationUpdates();
                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                        MSLog.i("LocationEngine", "suspended");
                        notifySuspended();
                    }
                })
            .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(ConnectionResult connectionResult) {
                    notifyError(connectionResult.toString());
                }
            })
            .build();

    private void startLocationUpdates() {
        LocationRequest request = LocationRequest.create();
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // updateInterval is read when the request is built on each connection, so a changed value
        // applies from the next connect; LocationRequest takes it in milliseconds.
        request.setInterval(updateInterval);
        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, request, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                notifyLocation(location);
            }
        });
    }

    @Override
    public synchronized void start() {
        // Repeated start calls while connecting or connected do nothing, so onConnected, and with
        // it the update request, runs once per connection.
        if (apiClient.isConnected() || apiClient.isConnecting()) {
            return;
        }
        apiClient.connect();
    }

    @Override
    public synchronized void stop() {
        // Also reached from onConnected when permission is missing; synchronized like start, so
        // the two never interleave on this engine.
        apiClient.disconnect();
    }
}
