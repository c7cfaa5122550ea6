/*
 * Relays connector events to its Car: connect sets state 2, and disconnect releases services and
 * sets 0 unless the state is already 0; the observer is notified after leaving the Car's monitor.
 */
package com.google.android.apps.auto.sdk.car;

public class ConnectionCallbacks {
  Car car;

  public ConnectionCallbacks() {}

  public void onConnected() {
    synchronized (car) {
      car.connectionState = 2;
    }
    car.connectionObserver.onCarConnected(car);
  }

  public void onDisconnected() {
    synchronized (car) {
      if (car.connectionState == 0) {
        return;
      }
      car.releaseServices();
      car.connectionState = 0;
    }
    car.connectionObserver.onCarDisconnected(car);
  }

  ConnectionCallbacks(Car car) {
    this.car = car;
  }
}
