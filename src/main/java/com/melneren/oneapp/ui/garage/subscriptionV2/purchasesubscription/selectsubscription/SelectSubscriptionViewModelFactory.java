/*
 * Builds SelectSubscriptionViewModel instances from a VehicleInfo and
 * SelectSubscriptionFragmentArgs. get() resolves both providers and hands the values to
 * newInstance, which calls the constructor, and create is a static way to wrap the two providers.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription;

import com.melneren.oneapp.model.vehicle.VehicleInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSubscriptionViewModelFactory implements Factory<SelectSubscriptionViewModel> {
  private final Provider<VehicleInfo> vehicleInfoProvider;

  private final Provider<SelectSubscriptionFragmentArgs> argsProvider;

  /**
   * Only stores the providers, and neither is resolved until get().
   */
  public SelectSubscriptionViewModelFactory(Provider<VehicleInfo> vehicleInfoProvider,
      Provider<SelectSubscriptionFragmentArgs> argsProvider) {
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public SelectSubscriptionViewModel get() {
    // Providers are read in constructor order, vehicle first and then args, and a new view model
    // is built on every call.
    return newInstance(vehicleInfoProvider.get(), argsProvider.get());
  }

  public static SelectSubscriptionViewModelFactory create(
      Provider<VehicleInfo> vehicleInfoProvider,
      Provider<SelectSubscriptionFragmentArgs> argsProvider) {
    return new SelectSubscriptionViewModelFactory(vehicleInfoProvider, argsProvider);
  }

  public static SelectSubscriptionViewModel newInstance(VehicleInfo vehicleInfo,
      SelectSubscriptionFragmentArgs args) {
    return new SelectSubscriptionViewModel(vehicleInfo, args);
  }
}
