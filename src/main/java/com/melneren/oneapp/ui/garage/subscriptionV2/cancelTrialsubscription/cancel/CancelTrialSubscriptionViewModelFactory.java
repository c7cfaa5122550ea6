/*
 * Supplies Dagger with a new CancelTrialSubscriptionViewModel on each get call. The four Providers
 * are stored as fields by the constructor or the static create. Every get resolves each provider
 * once and passes the results to newInstance in constructor order: item builder, vehicle info,
 * fragment args, subscription API manager. Nothing is cached here, so two get calls produce two
 * view models unless a caller keeps one.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel;

import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.helper.CancelItemBuilder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelTrialSubscriptionViewModelFactory implements Factory<CancelTrialSubscriptionViewModel> {
  private final Provider<CancelItemBuilder> helper;

  private final Provider<VehicleInfo> vehicleInfo;

  private final Provider<CancelTrialSubscriptionFragmentArgs> args;

  private final Provider<SubscriptionAPIManager> subscriptionApiManager;

  public CancelTrialSubscriptionViewModelFactory(Provider<CancelItemBuilder> helper,
      Provider<VehicleInfo> vehicleInfo, Provider<CancelTrialSubscriptionFragmentArgs> args,
      Provider<SubscriptionAPIManager> subscriptionApiManager) {
    this.helper = helper;
    this.vehicleInfo = vehicleInfo;
    this.args = args;
    this.subscriptionApiManager = subscriptionApiManager;
  }

  public static CancelTrialSubscriptionViewModelFactory create(
      Provider<CancelItemBuilder> helper, Provider<VehicleInfo> vehicleInfo,
      Provider<CancelTrialSubscriptionFragmentArgs> args,
      Provider<SubscriptionAPIManager> subscriptionApiManager) {
    return new CancelTrialSubscriptionViewModelFactory(helper, vehicleInfo, args, subscriptionApiManager);
  }

  /**
   * Static so code that already holds the four concrete dependencies can build the view model
   * without wrapping them in Providers.
   */
  public static CancelTrialSubscriptionViewModel newInstance(CancelItemBuilder helper,
      VehicleInfo vehicleInfo, CancelTrialSubscriptionFragmentArgs args,
      SubscriptionAPIManager subscriptionApiManager) {
    return new CancelTrialSubscriptionViewModel(helper, vehicleInfo, args, subscriptionApiManager);
  }

  @Override
  public CancelTrialSubscriptionViewModel get() {
    // Each provider is asked again on every call, so whether the view model shares dependencies
    // with other objects depends on how those providers were scoped.
    return newInstance(helper.get(), vehicleInfo.get(), args.get(), subscriptionApiManager.get());
  }
}
