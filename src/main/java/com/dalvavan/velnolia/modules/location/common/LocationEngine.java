package com.dalvavan.velnolia.modules.location.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import com.dalvavan.velnolia.VelnoLia;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's position for the head unit's location requests: one engine, started while some
 * observer watches it and stopped when the last one leaves. It keeps the last position it got and
 * tells its observers of each new one, of a connection failure or suspension and of a missing
 * location permission.
 */
public abstract class LocationEngine {

    /** Called on the engine's thread; an observer may remove itself from inside a call. */
    public interface IObserver {
        void onConnectionFailed(String message);

        void onDisconnected();

        void onLocationChanged(Location l);

        void onPermissionError();
    }

    private static LocationEngine instance;

    /** Milliseconds between position updates. */
    protected long updateInterval = 1000;

    private final List<IObserver> observers = new ArrayList<>();
    private Location lastLocation;

    public static synchronized LocationEngine getInstance() {
        if (instance == null) {
            instance = new GoogleLocationEngine();
        }
        return instance;
    }

    public abstract void start();

    public abstract void stop();

    public synchronized Location getLastLocation() {
        return lastLocation;
    }

    public synchronized boolean hasObserver(IObserver observer) {
        return observers.contains(observer);
    }

    public void addObserver(IObserver observer) {
        boolean first;
        synchronized (this) {
            if (observers.contains(observer)) {
                return;
            }
            first = observers.isEmpty();
            observers.add(observer);
        }
        if (first) {
            start();
        }
    }

    public void removeObserver(IObserver observer) {
        boolean last;
        synchronized (this) {
            last = observers.remove(observer) && observers.isEmpty();
        }
        if (last) {
            stop();
        }
    }

    private synchronized List<IObserver> snapshot() {
        return new ArrayList<>(observers);
    }

    protected void notifyLocation(Location location) {
        synchronized (this) {
            lastLocation = location;
        }
        for (IObserver observer : snapshot()) {
            observer.onLocationChanged(location);
        }
    }

    protected void notifyError(String message) {
        for (IObserver observer : snapshot()) {
            observer.onConnectionFailed(message);
        }
    }

    protected void notifySuspended() {
        for (IObserver observer : snapshot()) {
            observer.onDisconnected();
        }
    }

    /** Whether the app may read the precise or the approximate position. */
    protected boolean hasPermission() {
        Context context = VelnoLia.getInstance().getContext();
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    protected void handleMissingPermission() {
        for (IObserver observer : snapshot()) {
            observer.onPermissionError();
        }
    }
}
