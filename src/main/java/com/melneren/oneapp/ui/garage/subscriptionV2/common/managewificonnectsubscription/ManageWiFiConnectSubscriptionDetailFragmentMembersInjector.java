/*
 * Assigns the vehicle field of a ManageWiFiConnectSubscriptionDetailFragment through the static
 * injectVehicle. Calling injectMembers on this class throws UnsupportedOperationException every
 * time, so the field can be set only through that static method.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.common.managewificonnectsubscription;

import com.melneren.oneapp.model.vehicle.VehicleInfo;

import dagger.MembersInjector;

public final class ManageWiFiConnectSubscriptionDetailFragmentMembersInjector implements MembersInjector<ManageWiFiConnectSubscriptionDetailFragment> {
  @Override
  public void injectMembers(ManageWiFiConnectSubscriptionDetailFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectVehicle(ManageWiFiConnectSubscriptionDetailFragment instance,
      VehicleInfo vehicle) {
    instance.vehicle = vehicle;
  }
}
