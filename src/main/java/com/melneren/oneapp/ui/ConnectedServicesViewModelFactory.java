/*
 * Supplies ConnectedServicesViewModel instances to the dependency-injection graph from four
 * providers held for the factory's lifetime. Each get call resolves all four providers and
 * forwards the results to newInstance, which passes them to the view model constructor in the same
 * order. The static create method is an equivalent way to build the factory itself.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.account.LogoutHelper;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedServicesViewModelFactory implements Factory<ConnectedServicesViewModel> {
  private final Provider<SubscriptionAPIManager> subscriptionAPIManagerProvider;

  /**
   * Yields the LogoutHelper passed as the view model's second constructor argument, the argument
   * that newInstance calls serviceConfig.
   */
  private final Provider<LogoutHelper> serviceConfigProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<IDsPreferenceModel> idsPreferenceModelProvider;

  public ConnectedServicesViewModelFactory(
      Provider<SubscriptionAPIManager> subscriptionAPIManagerProvider,
      Provider<LogoutHelper> serviceConfigProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<IDsPreferenceModel> idsPreferenceModelProvider) {
    this.subscriptionAPIManagerProvider = subscriptionAPIManagerProvider;
    this.serviceConfigProvider = serviceConfigProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.idsPreferenceModelProvider = idsPreferenceModelProvider;
  }

  @Override
  public ConnectedServicesViewModel get() {
    // All four dependencies are fetched on each call and a fresh view model is returned every
    // time. The argument order must match the constructor's parameter order.
    return newInstance(subscriptionAPIManagerProvider.get(), serviceConfigProvider.get(), applicationDataProvider.get(), idsPreferenceModelProvider.get());
  }

  public static ConnectedServicesViewModelFactory create(
      Provider<SubscriptionAPIManager> subscriptionAPIManagerProvider,
      Provider<LogoutHelper> serviceConfigProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<IDsPreferenceModel> idsPreferenceModelProvider) {
    return new ConnectedServicesViewModelFactory(subscriptionAPIManagerProvider, serviceConfigProvider, applicationDataProvider, idsPreferenceModelProvider);
  }

  /**
   * Usable without a factory when the caller already holds all four dependencies.
   */
  public static ConnectedServicesViewModel newInstance(SubscriptionAPIManager subscriptionAPIManager,
      LogoutHelper serviceConfig, ApplicationData applicationData,
      IDsPreferenceModel idsPreferenceModel) {
    return new ConnectedServicesViewModel(subscriptionAPIManager, serviceConfig, applicationData, idsPreferenceModel);
  }
}
