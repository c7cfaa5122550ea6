package com.google.android.gms.car;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in (see CarHost): the connection to the car host's API. With no host to bind, connect()
 * reports a failed connection on the given looper, and there is no API to hand out.
 */
public class CarApiConnection {

    public interface ApiConnectionCallback {
        void onConnected();

        void onConnectionSuspended();

        void onConnectionFailed();
    }

    private final ApiConnectionCallback callback;
    private final Handler handler;

    CarApiConnection(ApiConnectionCallback callback, Looper looper) {
        this.callback = callback;
        this.handler = new Handler(looper);
    }

    public void connect() {
        handler.post(callback::onConnectionFailed);
    }

    public void disconnect() {
        handler.removeCallbacksAndMessages(null);
    }

    public CarApi getCarApi() {
        throw new IllegalStateException("Not connected to a car host");
    }
}
