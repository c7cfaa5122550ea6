/*
 * Supplies Dagger with a new EnableTrialSubscriptionViewModel on each get call. The four Providers
 * are held as fields after construction or the static create. Every get resolves each provider
 * once and passes the results to newInstance in constructor order: vehicle info, ID preference
 * model, fragment args, subscription API manager. No instance is kept here, so separate get calls
 * give separate view models.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnableTrialSubscriptionViewModelFactory implements Factory<EnableTrialSubscriptionViewModel> {
  private final Provider<VehicleInfo> vehicleInfo;

  private final Provider<IDsPreferenceModel> preferenceModel;

  private final Provider<EnableTrialSubscriptionFragmentArgs> args;

  private final Provider<SubscriptionAPIManager> subscriptionApiManager;

  public EnableTrialSubscriptionViewModelFactory(Provider<VehicleInfo> vehicleInfo,
      Provider<IDsPreferenceModel> preferenceModel,
      Provider<EnableTrialSubscriptionFragmentArgs> args,
      Provider<SubscriptionAPIManager> subscriptionApiManager) {
    this.vehicleInfo = vehicleInfo;
    this.preferenceModel = preferenceModel;
    this.args = args;
    this.subscriptionApiManager = subscriptionApiManager;
  }

  public static EnableTrialSubscriptionViewModelFactory create(
      Provider<VehicleInfo> vehicleInfo, Provider<IDsPreferenceModel> preferenceModel,
      Provider<EnableTrialSubscriptionFragmentArgs> args,
      Provider<SubscriptionAPIManager> subscriptionApiManager) {
    return new EnableTrialSubscriptionViewModelFactory(vehicleInfo, preferenceModel, args, subscriptionApiManager);
  }

  /**
   * Static so a caller that already has the four dependencies can build the view model directly,
   * bypassing the Provider fields.
   */
  public static EnableTrialSubscriptionViewModel newInstance(VehicleInfo vehicleInfo,
      IDsPreferenceModel preferenceModel, EnableTrialSubscriptionFragmentArgs args,
      SubscriptionAPIManager subscriptionApiManager) {
    return new EnableTrialSubscriptionViewModel(vehicleInfo, preferenceModel, args, subscriptionApiManager);
  }

  @Override
  public EnableTrialSubscriptionViewModel get() {
    // Because every provider is resolved afresh on each call, any sharing of the preference model
    // or API manager between view models comes from those providers' own scoping, not from this
    // class.
    return newInstance(vehicleInfo.get(), preferenceModel.get(), args.get(), subscriptionApiManager.get());
  }
}
