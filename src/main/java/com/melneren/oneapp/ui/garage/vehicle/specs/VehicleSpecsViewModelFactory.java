/*
 * Creates VehicleSpecsViewModel objects, which take no dependencies, through one shared factory
 * instance.
 */
package com.melneren.oneapp.ui.garage.vehicle.specs;

import dagger.internal.Factory;

public final class VehicleSpecsViewModelFactory implements Factory<VehicleSpecsViewModel> {
  @Override
  public VehicleSpecsViewModel get() {
    return newInstance();
  }

  public static VehicleSpecsViewModelFactory create() {
    // Returns the single instance from the holder class, which the JVM initializes lazily on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static VehicleSpecsViewModel newInstance() {
    return new VehicleSpecsViewModel();
  }

  private static final class InstanceHolder {
    private static final VehicleSpecsViewModelFactory INSTANCE = new VehicleSpecsViewModelFactory();
  }
}
