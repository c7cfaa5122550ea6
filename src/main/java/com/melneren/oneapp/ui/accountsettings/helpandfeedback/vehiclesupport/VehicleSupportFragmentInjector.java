/*
 * Sets the vehicle field of a VehicleSupportFragment. Callers must use the static
 * injectVehicleInfo, because injectMembers always throws UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport;

import com.melneren.oneapp.model.vehicle.VehicleInfo;

public final class VehicleSupportFragmentInjector implements dagger.MembersInjector<VehicleSupportFragment> {
  @Override
  public void injectMembers(VehicleSupportFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectVehicleInfo(VehicleSupportFragment instance,
      VehicleInfo vehicleInfo) {
    // Assigns directly, so whatever the caller passes, null included, is stored.
    instance.vehicle = vehicleInfo;
  }
}
