/*
 * Derives the VehicleInfo for the FAQ screen from AppFaqFragmentArgs: get takes the args from its
 * provider, then AppFaqFragmentArgsHelper.Companion.vehicle reads the vehicle out of them.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq;

import com.melneren.oneapp.model.vehicle.VehicleInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppFaqVehicleInfoFactory implements Factory<VehicleInfo> {
  private final Provider<AppFaqFragmentArgs> argsProvider;

  public AppFaqVehicleInfoFactory(Provider<AppFaqFragmentArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  public static AppFaqVehicleInfoFactory create(Provider<AppFaqFragmentArgs> argsProvider) {
    return new AppFaqVehicleInfoFactory(argsProvider);
  }

  /**
   * A null vehicle is not passed on: checkNotNull throws NullPointerException with the message
   * shown, so users of this binding always get a real VehicleInfo.
   */
  public static VehicleInfo provideVehicleInfo(AppFaqFragmentArgs args) {
    return Preconditions.checkNotNull(AppFaqFragmentArgsHelper.Companion.vehicle(args), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VehicleInfo get() {
    return provideVehicleInfo(argsProvider.get());
  }
}
