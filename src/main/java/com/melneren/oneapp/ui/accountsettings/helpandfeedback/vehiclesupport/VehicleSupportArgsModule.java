/*
 * Supplies VehicleSupportFragmentArgs by pulling the current VehicleSupportFragment from its
 * provider and passing it to the companion's provideVehicleSupportFragmentArgs. get() delegates to
 * provideArgs, which turns a null result into a NullPointerException, so anything depending on
 * these args never receives null.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport;

import javax.inject.Provider;

public final class VehicleSupportArgsModule implements
        dagger.internal.Factory<VehicleSupportFragmentArgs> {
  private final Provider<VehicleSupportFragment> fragmentProvider;

  public VehicleSupportArgsModule(Provider<VehicleSupportFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VehicleSupportFragmentArgs get() {
    // Each call fetches the fragment again and builds new args; nothing is cached here.
    return provideArgs(fragmentProvider.get());
  }

  public static VehicleSupportArgsModule create(Provider<VehicleSupportFragment> fragmentProvider) {
    return new VehicleSupportArgsModule(fragmentProvider);
  }

  public static VehicleSupportFragmentArgs provideArgs(VehicleSupportFragment fragment) {
    return dagger.internal.Preconditions.checkNotNull(VehicleSupportFragmentModule.Companion.provideVehicleSupportFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
