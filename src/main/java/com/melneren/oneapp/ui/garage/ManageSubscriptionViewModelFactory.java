/*
 * Creates ManageSubscriptionViewModel instances for Dagger from a subscription API manager
 * provider and an application data provider. get() takes one value from each provider and passes
 * them through newInstance to the view model constructor. create is a static wrapper around this
 * class's constructor. newInstance serves callers that already have both dependencies.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

import javax.inject.Provider;

public final class ManageSubscriptionViewModelFactory implements dagger.internal.Factory<ManageSubscriptionViewModel> {
  private final Provider<SubscriptionAPIManager> subscriptionApiManagerProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  public ManageSubscriptionViewModelFactory(
      Provider<SubscriptionAPIManager> subscriptionApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider) {
    this.subscriptionApiManagerProvider = subscriptionApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
  }

  @Override
  public ManageSubscriptionViewModel get() {
    // Produces a new view model per call, asking the subscription provider first and then the
    // application data provider.
    return newInstance(subscriptionApiManagerProvider.get(), applicationDataProvider.get());
  }

  public static ManageSubscriptionViewModelFactory create(
      Provider<SubscriptionAPIManager> subscriptionApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider) {
    return new ManageSubscriptionViewModelFactory(subscriptionApiManagerProvider, applicationDataProvider);
  }

  /**
   * Passes both arguments straight to the constructor in the same order, so it must change
   * whenever that constructor does.
   */
  public static ManageSubscriptionViewModel newInstance(
      SubscriptionAPIManager subscriptionApiManager, ApplicationData applicationData) {
    return new ManageSubscriptionViewModel(subscriptionApiManager, applicationData);
  }
}
