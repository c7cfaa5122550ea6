/*
 * Sets the vehicleInfo field of a CancelTrialSubscriptionDetailFragment through the static
 * injectVehicleInfo. The interface method injectMembers throws UnsupportedOperationException on
 * every call and sets nothing.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.detail;

import com.melneren.oneapp.model.vehicle.VehicleInfo;

import dagger.MembersInjector;

public final class CancelTrialSubscriptionDetailFragmentMembersInjector implements MembersInjector<CancelTrialSubscriptionDetailFragment> {
  @Override
  public void injectMembers(CancelTrialSubscriptionDetailFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectVehicleInfo(CancelTrialSubscriptionDetailFragment instance,
      VehicleInfo vehicleInfo) {
    instance.vehicleInfo = vehicleInfo;
  }
}
