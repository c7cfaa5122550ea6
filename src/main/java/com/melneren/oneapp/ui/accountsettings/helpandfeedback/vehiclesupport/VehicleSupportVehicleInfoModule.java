/*
 * Supplies the VehicleInfo for the vehicle support screen from VehicleSupportFragmentArgs. get()
 * asks argsProvider for fresh args on each call and hands them to provideVehicleInfo, which pulls
 * the vehicle out through the companion's provideVehicle. When fed by VehicleSupportArgsModule,
 * data runs from the fragment to its args to the VehicleInfo, and that VehicleInfo type is what
 * VehicleSupportViewModelFactory consumes.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport;

import com.melneren.oneapp.model.vehicle.VehicleInfo;

import javax.inject.Provider;

public final class VehicleSupportVehicleInfoModule implements
        dagger.internal.Factory<VehicleInfo> {
  private final Provider<VehicleSupportFragmentArgs> argsProvider;

  public VehicleSupportVehicleInfoModule(Provider<VehicleSupportFragmentArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public VehicleInfo get() {
    return provideVehicleInfo(argsProvider.get());
  }

  public static VehicleSupportVehicleInfoModule create(Provider<VehicleSupportFragmentArgs> argsProvider) {
    return new VehicleSupportVehicleInfoModule(argsProvider);
  }

  /**
   * Throws NullPointerException if provideVehicle returns null, so VehicleInfo injected through
   * this path is never null.
   */
  public static VehicleInfo provideVehicleInfo(VehicleSupportFragmentArgs args) {
    return dagger.internal.Preconditions.checkNotNull(VehicleSupportFragmentModule.Companion.provideVehicle(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
