// Stand-in for the head-unit link runtime: starts and stops the micro server. With no head unit
// to reach, start() only marks the server running and reports the bind (with no error); the link
// to a head unit never comes up, so isConnected() stays false and no connection event is sent.
package com.dalvavan.velnolia;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MSServiceHelper {
    public interface BindObserver {
        void onBind();

        void onUnbind();
    }

    private final List<IMSSConnectionObserver> connectionObservers = new ArrayList<>();
    private final List<IMSSErrorObserver> errorObservers = new ArrayList<>();
    private BindObserver bindObserver;
    private boolean running;

    public MSServiceHelper(Context context, Application application) {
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
        running = true;
        if (bindObserver != null) bindObserver.onBind();
    }

    public void stop() {
        boolean wasRunning = running;
        running = false;
        if (wasRunning && bindObserver != null) bindObserver.onUnbind();
    }

    public MSError getLastError() {
        return null;
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isServiceRunning() {
        return running;
    }
}
