// Stand-in for the sign-in SDK core (see README, "Stand-ins"): starts the SDK with the application.
package org.braledex.android.auth;

import android.content.Context;

public final class FRAuth {
    static FRAuthLogger authLogger;

    private FRAuth() {
    }

    public static void start(Context context, FRAuthLogger logger) {
        Config.getInstance(context);
        authLogger = logger;
    }
}
