package com.google.android.gms.car;

/** Stand-in (see CarHost): the car's sensors; the app reads none of them. */
public interface CarSensorManager {
}
