/*
 * Supplies the VehicleInfo binding to Dagger from the SubscriptionV2HostActivity. get() resolves
 * the activity provider and passes the activity to provideVehicleInfo, which has
 * SubscriptionV2Args read the vehicle from it.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2;

import com.melneren.oneapp.model.vehicle.VehicleInfo;

public final class VehicleInfoFactory implements dagger.internal.Factory<VehicleInfo> {
  private final javax.inject.Provider<SubscriptionV2HostActivity> subscriptionV2HostActivityProvider;

  public VehicleInfoFactory(
      javax.inject.Provider<SubscriptionV2HostActivity> subscriptionV2HostActivityProvider) {
    this.subscriptionV2HostActivityProvider = subscriptionV2HostActivityProvider;
  }

  public static VehicleInfoFactory create(
      javax.inject.Provider<SubscriptionV2HostActivity> subscriptionV2HostActivityProvider) {
    return new VehicleInfoFactory(subscriptionV2HostActivityProvider);
  }

  public static VehicleInfo provideVehicleInfo(SubscriptionV2HostActivity activity) {
    VehicleInfo vehicleInfo = SubscriptionV2Args.Companion.readVehicle(activity);
    // A null vehicle is never returned: if readVehicle gives null, checkNotNull throws a
    // NullPointerException with this message, so injection fails at this point and not later where
    // the vehicle is used.
    dagger.internal.Preconditions.checkNotNull(vehicleInfo, "Cannot return null from a non-@Nullable @Provides method");
    return vehicleInfo;
  }

  @Override
  public VehicleInfo get() {
    return provideVehicleInfo(subscriptionV2HostActivityProvider.get());
  }
}
