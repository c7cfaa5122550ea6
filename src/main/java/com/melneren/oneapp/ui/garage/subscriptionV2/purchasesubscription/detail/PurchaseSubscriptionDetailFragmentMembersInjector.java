/*
 * Sets the vehicleInfo field of a PurchaseSubscriptionDetailFragment through the static
 * injectVehicleInfo. The instance method injectMembers only throws.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.detail;

import com.melneren.oneapp.model.vehicle.VehicleInfo;

import dagger.MembersInjector;

public final class PurchaseSubscriptionDetailFragmentMembersInjector implements MembersInjector<PurchaseSubscriptionDetailFragment> {
  @Override
  public void injectMembers(PurchaseSubscriptionDetailFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public PurchaseSubscriptionDetailFragmentMembersInjector() {
  }

  /**
   * Writes the field directly with no null check, so a null VehicleInfo is stored as given.
   */
  public static void injectVehicleInfo(PurchaseSubscriptionDetailFragment instance,
      VehicleInfo vehicleInfo) {
    instance.vehicleInfo = vehicleInfo;
  }
}
