/*
 * Forwards car connection and disconnection events from CarApi to the owning controller's
 * ConnectionCallbacks, which are read through getCallbacks on each event.
 */
package com.google.android.apps.auto.sdk.car.connection;

import com.google.android.gms.car.CarApi;

final class CarConnectionCallbackListener implements CarApi.CarConnectionCallback {
  private final CarConnectionController owner;

  CarConnectionCallbackListener(CarConnectionController controller, byte b) {
    this(controller);
  }

  private CarConnectionCallbackListener(CarConnectionController controller) {
    owner = controller;
  }

  @Override
  public final void onConnected(int api_version) {
    // api_version is not passed on, so callbacks receive no version.
    owner.getCallbacks().onConnected();
  }

  @Override
  public final void onDisconnected() {
    owner.getCallbacks().onDisconnected();
  }
}
