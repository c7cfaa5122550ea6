package com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport;

import com.melneren.oneapp.model.vehicle.VehicleInfo;

/**
 * Assigns the field directly with no null check, so the fragment holds exactly the VehicleInfo the
 * graph resolved.
 */
public final class VehicleSupportFragmentInjector implements dagger.MembersInjector<VehicleSupportFragment> {
  public static void injectVehicleInfo(VehicleSupportFragment instance,
      VehicleInfo vehicleInfo) {
    instance.vehicle = vehicleInfo;
  }
}
