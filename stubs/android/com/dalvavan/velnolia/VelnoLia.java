// Stand-in for the head-unit link runtime (the VelnoLia micro-server library, served by no
// registry): the car's head unit is a device, so this runtime never opens a Bluetooth SPP or USB
// link and reports no head unit connected. Only the members the app calls.
package com.dalvavan.velnolia;

import android.content.Context;

import com.dalvavan.systemlogger.LogcatLogger;
import com.dalvavan.systemlogger.Logger;

import java.util.ArrayList;
import java.util.List;

public final class VelnoLia {
    /** The runtime's logger, shared by the SDK's micro-server side. */
    public static final Logger Logger = new LogcatLogger.Builder().build();

    private static final VelnoLia INSTANCE = new VelnoLia();
    private final List<VelnoLiaSPPConnectionListener> sppListeners = new ArrayList<>();
    private Context context;

    private VelnoLia() {
    }

    public static VelnoLia getInstance() {
        return INSTANCE;
    }

    /** The application context, which the service helper hands over when the runtime starts. */
    public synchronized Context getContext() {
        return context;
    }

    synchronized void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized void registerSPPConnectionNotify(VelnoLiaSPPConnectionListener listener) {
        sppListeners.add(listener);
    }

    public synchronized void unregisterSPPConnectionNotify(VelnoLiaSPPConnectionListener listener) {
        sppListeners.remove(listener);
    }

    /** No head unit is ever linked. */
    public boolean isConnected() {
        return false;
    }
}
