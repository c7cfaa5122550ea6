package com.google.android.apps.auto.sdk.car.gms;

import com.google.android.apps.auto.sdk.car.carapi.AbstractCarApi;
import com.google.android.gms.car.CarSensorManager;

/** The car's sensors, backed by a CarSensorManager; the app reads none of them. */
public final class GmsCarSensors extends AbstractCarApi {
  public GmsCarSensors(CarSensorManager manager) {
  }

  @Override
  public void release() {
  }
}
