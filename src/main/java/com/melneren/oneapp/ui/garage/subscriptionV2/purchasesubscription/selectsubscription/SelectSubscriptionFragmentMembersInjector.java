/*
 * Sets the args and vehicle fields of a SelectSubscriptionFragment through two separate static
 * setters, while injectMembers only throws UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription;

import com.melneren.oneapp.model.vehicle.VehicleInfo;

public final class SelectSubscriptionFragmentMembersInjector implements dagger.MembersInjector<SelectSubscriptionFragment> {
  @Override
  public void injectMembers(SelectSubscriptionFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Plain field assignment with no null check, so a null args is stored as is.
   */
  public static void injectArgs(SelectSubscriptionFragment instance,
      SelectSubscriptionFragmentArgs args) {
    instance.args = args;
  }

  public static void injectVehicleInfo(SelectSubscriptionFragment instance,
      VehicleInfo vehicle) {
    instance.vehicle = vehicle;
  }
}
