package com.google.android.apps.auto.sdk.car;

/** Thrown when the car is not connected, or the connection was lost. */
public class CarNotConnectedException extends Exception {
  public CarNotConnectedException() {
  }

  public CarNotConnectedException(Throwable cause) {
    super(cause);
  }
}
