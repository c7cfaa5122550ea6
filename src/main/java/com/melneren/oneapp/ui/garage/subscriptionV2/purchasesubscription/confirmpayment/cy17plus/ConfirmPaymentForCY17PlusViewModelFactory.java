/*
 * Assembles a ConfirmPaymentForCY17PlusViewModel from seven dependencies: a Context, the
 * VehicleInfo, the fragment arguments, a SubscriptionV2Repository, a DateFormatter2, the
 * preference model and the SubscriptionAPIManager. It has the same shape as the CY17
 * confirm-payment factory plus the repository, which sits fourth in every parameter list.
 * Providers are stored at construction and resolved only in get, which builds a new view model on
 * each call.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus;

import android.content.Context;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;
import com.melneren.oneapp.network.api.repository.SubscriptionV2Repository;
import com.melneren.oneapp.util.DateFormatter2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmPaymentForCY17PlusViewModelFactory implements Factory<ConfirmPaymentForCY17PlusViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<VehicleInfo> vehicleInfoProvider;

  private final Provider<ConfirmPaymentForCY17PlusFragmentArgs> argsProvider;

  /**
   * Occurs in this factory only, not in the CY17 one, and is passed fourth, between the arguments
   * and the DateFormatter2.
   */
  private final Provider<SubscriptionV2Repository> repositoryProvider;

  private final Provider<DateFormatter2> utilProvider;

  private final Provider<IDsPreferenceModel> preferenceModelProvider;

  private final Provider<SubscriptionAPIManager> subscriptionApiManagerProvider;

  /**
   * Only stores the providers and calls none of them, so the factory can be built before any
   * fragment or repository instance exists.
   */
  public ConfirmPaymentForCY17PlusViewModelFactory(Provider<Context> contextProvider,
      Provider<VehicleInfo> vehicleInfoProvider,
      Provider<ConfirmPaymentForCY17PlusFragmentArgs> argsProvider,
      Provider<SubscriptionV2Repository> repositoryProvider,
      Provider<DateFormatter2> utilProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<SubscriptionAPIManager> subscriptionApiManagerProvider) {
    this.contextProvider = contextProvider;
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.argsProvider = argsProvider;
    this.repositoryProvider = repositoryProvider;
    this.utilProvider = utilProvider;
    this.preferenceModelProvider = preferenceModelProvider;
    this.subscriptionApiManagerProvider = subscriptionApiManagerProvider;
  }

  public static ConfirmPaymentForCY17PlusViewModelFactory create(
      Provider<Context> contextProvider, Provider<VehicleInfo> vehicleInfoProvider,
      Provider<ConfirmPaymentForCY17PlusFragmentArgs> argsProvider,
      Provider<SubscriptionV2Repository> repositoryProvider,
      Provider<DateFormatter2> utilProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<SubscriptionAPIManager> subscriptionApiManagerProvider) {
    return new ConfirmPaymentForCY17PlusViewModelFactory(contextProvider, vehicleInfoProvider, argsProvider, repositoryProvider, utilProvider, preferenceModelProvider, subscriptionApiManagerProvider);
  }

  /**
   * The order here must match the view model constructor. Putting the repository anywhere other
   * than after args would misroute values of a different type and fail to compile, but two
   * same-typed parameters would swap silently.
   */
  public static ConfirmPaymentForCY17PlusViewModel newInstance(Context context,
      VehicleInfo vehicleInfo, ConfirmPaymentForCY17PlusFragmentArgs args,
      SubscriptionV2Repository repository, DateFormatter2 util,
      IDsPreferenceModel preferenceModel, SubscriptionAPIManager subscriptionApiManager) {
    return new ConfirmPaymentForCY17PlusViewModel(context, vehicleInfo, args, repository, util, preferenceModel, subscriptionApiManager);
  }

  @Override
  public ConfirmPaymentForCY17PlusViewModel get() {
    // All seven providers are called left to right on every invocation, and no result is cached.
    // Whether dependencies are shared across view models depends only on each provider's scope.
    return newInstance(contextProvider.get(), vehicleInfoProvider.get(), argsProvider.get(), repositoryProvider.get(), utilProvider.get(), preferenceModelProvider.get(), subscriptionApiManagerProvider.get());
  }
}
