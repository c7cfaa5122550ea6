package com.google.android.gms.car;

/** Stand-in (see CarHost): the car host's API, which hands out the car's managers by name. */
public interface CarApi {

    interface CarConnectionCallback {
        void onConnected(int apiVersion);

        void onDisconnected();
    }

    Object getCarManager(String name) throws CarNotConnectedException, CarNotSupportedException;

    boolean isConnectedToCar();

    void registerCarConnectionListener(CarConnectionCallback callback);

    void unregisterCarConnectionListener(CarConnectionCallback callback);
}
