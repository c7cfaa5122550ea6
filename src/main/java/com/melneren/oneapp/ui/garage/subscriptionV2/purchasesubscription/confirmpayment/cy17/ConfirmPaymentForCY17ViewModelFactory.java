/*
 * Assembles a ConfirmPaymentForCY17ViewModel from six dependencies: a Context, the VehicleInfo,
 * the fragment arguments, a DateFormatter2, the preference model and the SubscriptionAPIManager.
 * The constructor only stores providers. Each get call resolves all six at that moment and builds
 * a new view model through newInstance. Callers that already hold the dependencies can call
 * newInstance directly and skip the providers.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17;

import android.content.Context;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;
import com.melneren.oneapp.util.DateFormatter2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmPaymentForCY17ViewModelFactory implements Factory<ConfirmPaymentForCY17ViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<VehicleInfo> vehicleInfoProvider;

  private final Provider<ConfirmPaymentForCY17FragmentArgs> argsProvider;

  private final Provider<DateFormatter2> utilProvider;

  private final Provider<IDsPreferenceModel> preferenceModelProvider;

  private final Provider<SubscriptionAPIManager> subscriptionApiManagerProvider;

  /**
   * Only keeps references and calls no provider, so building the factory triggers no lookups. The
   * arguments provider in particular is not asked for a fragment until get runs.
   */
  public ConfirmPaymentForCY17ViewModelFactory(Provider<Context> contextProvider,
      Provider<VehicleInfo> vehicleInfoProvider,
      Provider<ConfirmPaymentForCY17FragmentArgs> argsProvider,
      Provider<DateFormatter2> utilProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<SubscriptionAPIManager> subscriptionApiManagerProvider) {
    this.contextProvider = contextProvider;
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.argsProvider = argsProvider;
    this.utilProvider = utilProvider;
    this.preferenceModelProvider = preferenceModelProvider;
    this.subscriptionApiManagerProvider = subscriptionApiManagerProvider;
  }

  public static ConfirmPaymentForCY17ViewModelFactory create(Provider<Context> contextProvider,
      Provider<VehicleInfo> vehicleInfoProvider,
      Provider<ConfirmPaymentForCY17FragmentArgs> argsProvider,
      Provider<DateFormatter2> utilProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<SubscriptionAPIManager> subscriptionApiManagerProvider) {
    return new ConfirmPaymentForCY17ViewModelFactory(contextProvider, vehicleInfoProvider, argsProvider, utilProvider, preferenceModelProvider, subscriptionApiManagerProvider);
  }

  /**
   * Parameter order matches the view model constructor exactly. The DateFormatter2 arrives under
   * the name util, so keep the two lists aligned when adding a dependency.
   */
  public static ConfirmPaymentForCY17ViewModel newInstance(Context context,
      VehicleInfo vehicleInfo, ConfirmPaymentForCY17FragmentArgs args, DateFormatter2 util,
      IDsPreferenceModel preferenceModel, SubscriptionAPIManager subscriptionApiManager) {
    return new ConfirmPaymentForCY17ViewModel(context, vehicleInfo, args, util, preferenceModel, subscriptionApiManager);
  }

  @Override
  public ConfirmPaymentForCY17ViewModel get() {
    // Providers are called left to right in constructor order, so any side effects of their get
    // calls happen in that order. No instance is cached here, and each call builds a fresh view
    // model.
    return newInstance(contextProvider.get(), vehicleInfoProvider.get(), argsProvider.get(), utilProvider.get(), preferenceModelProvider.get(), subscriptionApiManagerProvider.get());
  }
}
