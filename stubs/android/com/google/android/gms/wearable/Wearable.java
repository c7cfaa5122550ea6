/*
 * Stand-in for the Wearable Data Layer of Google Play services (play-services-wearable, served, but
 * its client reaches a paired watch only through the Play services app, which no machine here has:
 * its data client fails with "Wearable.API is not available on this device"). The watch is a
 * device: each app's data layer keeps the items put on it, oldest first, where the paired watch
 * reads them (DataClient.itemsSent); what the watch puts reaches the phone as the host hands it to
 * the WearableListenerService of the manifest (onDataChanged). Only the members the app calls.
 */
package com.google.android.gms.wearable;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public final class Wearable {
    private static final Map<Context, DataClient> LAYERS = new WeakHashMap<>();

    private Wearable() {
    }

    /** The data layer of the app that the context belongs to. */
    public static synchronized DataClient getDataClient(Context context) {
        return LAYERS.computeIfAbsent(context.getApplicationContext(), app -> new DataClient());
    }
}
