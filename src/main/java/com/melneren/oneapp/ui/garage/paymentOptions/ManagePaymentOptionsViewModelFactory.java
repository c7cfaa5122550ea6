/*
 * Supplies ManagePaymentOptionsViewModel instances to Dagger. Three providers are held from
 * construction, and each get() call takes one application-data object, one subscription API
 * manager and one analytics logger from them and passes them to the view model constructor.
 * newInstance builds a view model from values already in hand, so a caller that holds the
 * dependencies needs no factory object.
 */
package com.melneren.oneapp.ui.garage.paymentOptions;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

public final class ManagePaymentOptionsViewModelFactory
    implements dagger.internal.Factory<ManagePaymentOptionsViewModel> {
  private final javax.inject.Provider<ApplicationData> applicationDataProvider;

  private final javax.inject.Provider<SubscriptionAPIManager> subscriptionAPIManagerProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsTrackerProvider;

  public ManagePaymentOptionsViewModelFactory(
      javax.inject.Provider<ApplicationData> applicationDataProvider,
      javax.inject.Provider<SubscriptionAPIManager> subscriptionAPIManagerProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsTrackerProvider) {
    this.applicationDataProvider = applicationDataProvider;
    this.subscriptionAPIManagerProvider = subscriptionAPIManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static ManagePaymentOptionsViewModelFactory create(
      javax.inject.Provider<ApplicationData> applicationDataProvider,
      javax.inject.Provider<SubscriptionAPIManager> subscriptionAPIManagerProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsTrackerProvider) {
    // create is a static shortcut for the constructor with no caching, so two calls give two
    // separate factories sharing the same providers.
    return new ManagePaymentOptionsViewModelFactory(
        applicationDataProvider, subscriptionAPIManagerProvider, analyticsTrackerProvider);
  }

  public static ManagePaymentOptionsViewModel newInstance(
      ApplicationData applicationData,
      SubscriptionAPIManager subscriptionAPIManager,
      AnalyticsLogger analyticsTracker) {
    return new ManagePaymentOptionsViewModel(
        applicationData, subscriptionAPIManager, analyticsTracker);
  }

  @Override
  public ManagePaymentOptionsViewModel get() {
    // The providers are read on every call, so whether the dependencies are shared or fresh across
    // view models depends on how each provider is scoped. The argument order must match the view
    // model constructor.
    return newInstance(
        applicationDataProvider.get(),
        subscriptionAPIManagerProvider.get(),
        analyticsTrackerProvider.get());
  }
}
