/*
 * Supplies CancelSubscriptionViewModel instances to Dagger from four held providers: a
 * NumberFormat, a subscription API manager, application data and an analytics logger. get()
 * resolves all four each time and hands them to newInstance, which calls the view model
 * constructor directly. create only wraps the constructor.
 */
package com.melneren.oneapp.ui.garage.subscriptionCancellation;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

import java.text.NumberFormat;

public final class CancelSubscriptionViewModelFactory
    implements dagger.internal.Factory<CancelSubscriptionViewModel> {
  /**
   * The NumberFormat is injected rather than built here, so its locale and style come from
   * whatever binding supplies it.
   */
  private final javax.inject.Provider<NumberFormat> numberFormatProvider;

  private final javax.inject.Provider<SubscriptionAPIManager> subscriptionAPIManagerProvider;

  private final javax.inject.Provider<ApplicationData> applicationDataProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsTrackerProvider;

  public CancelSubscriptionViewModelFactory(
      javax.inject.Provider<NumberFormat> numberFormatProvider,
      javax.inject.Provider<SubscriptionAPIManager> subscriptionAPIManagerProvider,
      javax.inject.Provider<ApplicationData> applicationDataProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsTrackerProvider) {
    this.numberFormatProvider = numberFormatProvider;
    this.subscriptionAPIManagerProvider = subscriptionAPIManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static CancelSubscriptionViewModelFactory create(
      javax.inject.Provider<NumberFormat> numberFormatProvider,
      javax.inject.Provider<SubscriptionAPIManager> subscriptionAPIManagerProvider,
      javax.inject.Provider<ApplicationData> applicationDataProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsTrackerProvider) {
    return new CancelSubscriptionViewModelFactory(
        numberFormatProvider,
        subscriptionAPIManagerProvider,
        applicationDataProvider,
        analyticsTrackerProvider);
  }

  public static CancelSubscriptionViewModel newInstance(
      NumberFormat numberFormat,
      SubscriptionAPIManager subscriptionAPIManager,
      ApplicationData applicationData,
      AnalyticsLogger analyticsTracker) {
    // Argument order follows the constructor: format, API manager, application data, logger.
    // ApplicationData comes third here, not first as in the payment-options factory, so a
    // reordering must be checked against the constructor.
    return new CancelSubscriptionViewModel(
        numberFormat, subscriptionAPIManager, applicationData, analyticsTracker);
  }

  @Override
  public CancelSubscriptionViewModel get() {
    // Each provider is asked once per call, in field order, and nothing is kept afterwards, so
    // every get() builds a new view model.
    return newInstance(
        numberFormatProvider.get(),
        subscriptionAPIManagerProvider.get(),
        applicationDataProvider.get(),
        analyticsTrackerProvider.get());
  }
}
