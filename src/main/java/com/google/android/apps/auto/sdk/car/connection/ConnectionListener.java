/*
 * Reacts to connection lifecycle events for CarConnectionController: on connect it swaps in the
 * new CarApi and registers the car listener, and on suspension or failure it drops the CarApi and
 * reports a disconnect.
 */
package com.google.android.apps.auto.sdk.car.connection;

import com.google.android.gms.car.CarApiConnection;

final class ConnectionListener implements CarApiConnection.ApiConnectionCallback {
  private final CarConnectionController owner;

  ConnectionListener(CarConnectionController controller, byte b) {
    this(controller);
  }

  private ConnectionListener(CarConnectionController controller) {
    owner = controller;
  }

  @Override
  public final void onConnected() {
    synchronized (owner) {
      // Ignores a callback that arrives after disconnect cleared the connection.
      if (owner.connection == null) {
        return;
      }
      owner.unregisterListener();
      owner.carApi = owner.connection.getCarApi();
      if (!owner.carApi.isConnectedToCar()) {
        owner.getCallbacks().onDisconnected();
      }
      // Registered even when the car reported disconnected just above.
      owner.carApi.registerCarConnectionListener(owner.connectionListener);
    }
  }

  private final void resetConnection() {
    synchronized (owner) {
      owner.unregisterListener();
    }
    // Reported outside the controller lock.
    owner.getCallbacks().onDisconnected();
  }

  @Override
  public final void onConnectionSuspended() {
    resetConnection();
  }

  @Override
  public final void onConnectionFailed() {
    resetConnection();
  }
}
