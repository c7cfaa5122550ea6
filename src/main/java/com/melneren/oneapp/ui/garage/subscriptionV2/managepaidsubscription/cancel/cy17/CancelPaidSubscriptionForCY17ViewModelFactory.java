/*
 * Supplies Dagger with a new CancelPaidSubscriptionForCY17ViewModel on each get call, reusing the
 * CancelItemBuilder type from the cancel-trial helper package. The constructor or static create
 * stores four Providers. Each get resolves them once and forwards the values to newInstance in
 * constructor order: item builder, vehicle info, fragment args, subscription API manager. No view
 * model is cached, so repeated get calls return distinct objects.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17;

import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.helper.CancelItemBuilder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelPaidSubscriptionForCY17ViewModelFactory implements Factory<CancelPaidSubscriptionForCY17ViewModel> {
  private final Provider<CancelItemBuilder> helper;

  private final Provider<VehicleInfo> vehicleInfo;

  private final Provider<CancelPaidSubscriptionForCY17FragmentArgs> args;

  private final Provider<SubscriptionAPIManager> subscriptionApiManager;

  public CancelPaidSubscriptionForCY17ViewModelFactory(Provider<CancelItemBuilder> helper,
      Provider<VehicleInfo> vehicleInfo,
      Provider<CancelPaidSubscriptionForCY17FragmentArgs> args,
      Provider<SubscriptionAPIManager> subscriptionApiManager) {
    this.helper = helper;
    this.vehicleInfo = vehicleInfo;
    this.args = args;
    this.subscriptionApiManager = subscriptionApiManager;
  }

  public static CancelPaidSubscriptionForCY17ViewModelFactory create(
      Provider<CancelItemBuilder> helper, Provider<VehicleInfo> vehicleInfo,
      Provider<CancelPaidSubscriptionForCY17FragmentArgs> args,
      Provider<SubscriptionAPIManager> subscriptionApiManager) {
    return new CancelPaidSubscriptionForCY17ViewModelFactory(helper, vehicleInfo, args, subscriptionApiManager);
  }

  /**
   * Static so a caller holding concrete dependencies can build the view model directly, without
   * going through any Provider.
   */
  public static CancelPaidSubscriptionForCY17ViewModel newInstance(CancelItemBuilder helper,
      VehicleInfo vehicleInfo, CancelPaidSubscriptionForCY17FragmentArgs args,
      SubscriptionAPIManager subscriptionApiManager) {
    return new CancelPaidSubscriptionForCY17ViewModel(helper, vehicleInfo, args, subscriptionApiManager);
  }

  @Override
  public CancelPaidSubscriptionForCY17ViewModel get() {
    // All four providers are queried again on every call, so whether two view models share a
    // builder or API manager is decided by those providers, not here.
    return newInstance(helper.get(), vehicleInfo.get(), args.get(), subscriptionApiManager.get());
  }
}
