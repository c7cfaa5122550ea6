/*
 * Builds ManagePaidSubscriptionsViewModel instances for Dagger from a single ApplicationData
 * provider. get() takes a value from that provider and passes it through newInstance to the view
 * model constructor, creating a new view model on each call. create wraps the constructor for
 * callers holding a provider, and newInstance serves callers that already have the
 * ApplicationData.
 */
package com.melneren.oneapp.ui.garage.paidSubscriptions;

import com.melneren.oneapp.app.ApplicationData;

import javax.inject.Provider;

public final class ManagePaidSubscriptionsViewModelFactory implements dagger.internal.Factory<ManagePaidSubscriptionsViewModel> {
  private final Provider<ApplicationData> applicationDataProvider;

  public ManagePaidSubscriptionsViewModelFactory(
      Provider<ApplicationData> applicationDataProvider) {
    this.applicationDataProvider = applicationDataProvider;
  }

  @Override
  public ManagePaidSubscriptionsViewModel get() {
    return newInstance(applicationDataProvider.get());
  }

  public static ManagePaidSubscriptionsViewModelFactory create(
      Provider<ApplicationData> applicationDataProvider) {
    return new ManagePaidSubscriptionsViewModelFactory(applicationDataProvider);
  }

  public static ManagePaidSubscriptionsViewModel newInstance(ApplicationData applicationData) {
    return new ManagePaidSubscriptionsViewModel(applicationData);
  }
}
