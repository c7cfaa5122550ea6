/*
 * Assigns the args and vehicle fields of an EnableTrialSubscriptionFragment through two static
 * setters. Each setter writes a single field, so they can run in either order. injectMembers
 * throws UnsupportedOperationException on every call instead of setting anything.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable;

import com.melneren.oneapp.model.vehicle.VehicleInfo;

import dagger.MembersInjector;

public final class EnableTrialSubscriptionFragmentMembersInjector implements MembersInjector<EnableTrialSubscriptionFragment> {
  @Override
  public void injectMembers(EnableTrialSubscriptionFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectArgs(EnableTrialSubscriptionFragment instance,
      EnableTrialSubscriptionFragmentArgs args) {
    instance.args = args;
  }

  public static void injectVehicle(EnableTrialSubscriptionFragment instance,
      VehicleInfo vehicle) {
    instance.vehicle = vehicle;
  }
}
