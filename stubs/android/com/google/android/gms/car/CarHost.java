package com.google.android.gms.car;

import android.content.Context;

/**
 * Stand-in for the car services of Google Play services (served by no registry; the car host is a
 * device): the check that an Android Auto host is installed. None is on this machine, so the check
 * always fails, and the SDK's Car is not created.
 */
public final class CarHost {
    private CarHost() {
    }

    /** The package name of the installed car host; throws IllegalStateException when there is none. */
    public static String packageName(Context context) {
        throw new IllegalStateException("No Android Auto host is installed");
    }
}
