package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

import e.a.a_2;

/**
 * Builds ManageSubscriptionViewModel from a subscription API manager and app data.
 */
public final class ManageSubscriptionViewModelFactory implements d.c.c_2<ManageSubscriptionViewModel> {
  private final a_2<SubscriptionAPIManager> subscriptionApiManagerProvider;

  private final a_2<ApplicationData> applicationDataProvider;

  public ManageSubscriptionViewModelFactory(
      a_2<SubscriptionAPIManager> subscriptionApiManagerProvider,
      a_2<ApplicationData> applicationDataProvider) {
    this.subscriptionApiManagerProvider = subscriptionApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
  }

  @Override
  public ManageSubscriptionViewModel get() {
    // Both sources are asked on every call, so each get() returns a new view model.
    return newInstance(subscriptionApiManagerProvider.get(), applicationDataProvider.get());
  }

  public static ManageSubscriptionViewModelFactory create(
      a_2<SubscriptionAPIManager> subscriptionApiManagerProvider,
      a_2<ApplicationData> applicationDataProvider) {
    return new ManageSubscriptionViewModelFactory(subscriptionApiManagerProvider, applicationDataProvider);
  }

  /**
   * Static, so the view model can be built from objects already at hand, without the sources.
   */
  public static ManageSubscriptionViewModel newInstance(
      SubscriptionAPIManager subscriptionApiManager, ApplicationData applicationData) {
    return new ManageSubscriptionViewModel(subscriptionApiManager, applicationData);
  }
}
