package com.google.android.apps.auto.sdk.car;

import android.content.Context;
import android.os.Handler;

/**
 * The factory used to create a CarConnector for a Car.
 */
public class CarConnectorFactory {
  private final Car creator;

  CarConnectorFactory(Car creator) {
    this.creator = creator;
  }

  /**
   * Delegates to the owning Car, so the Car decides which connector type is built.
   */
  public CarConnector createConnector(Context context, ConnectionCallbacks callbacks, Handler handler)
      throws IllegalArgumentException {
    return creator.createConnector(context, callbacks, handler);
  }
}
