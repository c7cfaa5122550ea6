package com.google.android.apps.auto.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the Android Auto SDK's service through which the car host starts an app's car
 * activity; with no host there is nothing to bind.
 */
public abstract class CarActivityService extends Service {
    public abstract Class<? extends CarActivity> getCarActivity();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
