// Stand-in for the head-unit link runtime: starts and stops the micro server. start() starts the
// app's micro-server service (as a foreground service) and reports the bind; the link to a head unit
// comes up only when the car's side connects (VelnoLia.connectHeadUnit), and the observers hear it.
package com.dalvavan.velnolia;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class MSServiceHelper {
    public interface BindObserver {
        void onBind();

        void onUnbind();
    }

    private final Context context;
    private final List<IMSSConnectionObserver> connectionObservers = new ArrayList<>();
    private final List<IMSSErrorObserver> errorObservers = new ArrayList<>();
    private BindObserver bindObserver;
    private Class<? extends VelnoLiaService> serviceClass;
    private boolean running;

    public MSServiceHelper(Context context, Application application) {
        this.context = application;
        VelnoLia.getInstance().setContext(application);
    }

    public void addConnectionObserver(IMSSConnectionObserver observer) {
        connectionObservers.add(observer);
    }

    public void addErrorObserver(IMSSErrorObserver observer) {
        errorObservers.add(observer);
    }

    public void setBindObserver(BindObserver observer) {
        this.bindObserver = observer;
    }

    public void start(MSConfig config, Class<? extends VelnoLiaService> serviceClass) {
        this.serviceClass = serviceClass;
        running = true;
        VelnoLia.getInstance().setHelper(this);
        context.startForegroundService(new Intent(context, serviceClass));
        if (bindObserver != null) bindObserver.onBind();
    }

    public void stop() {
        boolean wasRunning = running;
        running = false;
        if (serviceClass != null) context.stopService(new Intent(context, serviceClass));
        if (wasRunning && bindObserver != null) bindObserver.onUnbind();
    }

    /** The head unit linked (1) or went away (2). */
    void notifyConnection(int status) {
        for (IMSSConnectionObserver observer : new ArrayList<>(connectionObservers)) {
            observer.onConnectionEvent(status);
        }
    }

    public MSError getLastError() {
        return null;
    }

    public boolean isConnected() {
        return running && VelnoLia.getInstance().isConnected();
    }

    public boolean isServiceRunning() {
        return running;
    }
}
