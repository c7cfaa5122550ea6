/*
 * Assigns a VehicleInfo to a SubscriptionListFragment's vehicle field through the static
 * injectVehicleInfo, while calling injectMembers throws UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist;

import com.melneren.oneapp.model.vehicle.VehicleInfo;

public final class SubscriptionListFragmentMembersInjector implements dagger.MembersInjector<SubscriptionListFragment> {
  @Override
  public void injectMembers(SubscriptionListFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Overwrites any earlier value and does no null check.
   */
  public static void injectVehicleInfo(SubscriptionListFragment instance, VehicleInfo vehicle) {
    instance.vehicle = vehicle;
  }
}
