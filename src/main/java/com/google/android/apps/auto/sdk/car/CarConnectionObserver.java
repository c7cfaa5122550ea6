package com.google.android.apps.auto.sdk.car;

/**
 * Receives connection status notifications from a {@link Car} object.
 */
public abstract class CarConnectionObserver {
  /**
   * Called when a connection to the car is established.
   *
   * @param car the {@link Car} that is now connected.
   */
  public abstract void onCarConnected(Car car);

  /**
   * Called when a connection with the car is closed.
   *
   * @param car the {@link Car} that is now disconnected.
   */
  public abstract void onCarDisconnected(Car car);
}
