package com.google.android.gms.car;

import android.content.Context;
import android.os.Looper;

/** Stand-in (see CarHost): makes the connection to the car host's API. */
public class CarApiConnectionFactory {
    public CarApiConnection create(Context context, CarApiConnection.ApiConnectionCallback callback,
                                   Looper looper) {
        return new CarApiConnection(callback, looper);
    }
}
