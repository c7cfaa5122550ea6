package com.melneren.oneapp.ui.garage.subscriptionCancellation;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

import java.text.NumberFormat;

/**
 * Builds CancelSubscriptionViewModel. Its NumberFormat arrives through the same kind of holder as
 * the other dependencies, so formatting is set wherever that holder is configured.
 */
public final class CancelSubscriptionViewModelFactory
    implements d.c.c_2<CancelSubscriptionViewModel> {
  private final e.a.a_2<NumberFormat> numberFormatProvider;

  private final e.a.a_2<SubscriptionAPIManager> subscriptionAPIManagerProvider;

  private final e.a.a_2<ApplicationData> applicationDataProvider;

  private final e.a.a_2<AnalyticsLogger> analyticsTrackerProvider;

  public CancelSubscriptionViewModelFactory(
      e.a.a_2<NumberFormat> numberFormatProvider,
      e.a.a_2<SubscriptionAPIManager> subscriptionAPIManagerProvider,
      e.a.a_2<ApplicationData> applicationDataProvider,
      e.a.a_2<AnalyticsLogger> analyticsTrackerProvider) {
    this.numberFormatProvider = numberFormatProvider;
    this.subscriptionAPIManagerProvider = subscriptionAPIManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static CancelSubscriptionViewModelFactory create(
      e.a.a_2<NumberFormat> numberFormatProvider,
      e.a.a_2<SubscriptionAPIManager> subscriptionAPIManagerProvider,
      e.a.a_2<ApplicationData> applicationDataProvider,
      e.a.a_2<AnalyticsLogger> analyticsTrackerProvider) {
    return new CancelSubscriptionViewModelFactory(
        numberFormatProvider,
        subscriptionAPIManagerProvider,
        applicationDataProvider,
        analyticsTrackerProvider);
  }

  /**
   * Argument order must match the view model constructor: number format, API manager, application
   * data, then analytics logger.
   */
  public static CancelSubscriptionViewModel newInstance(
      NumberFormat numberFormat,
      SubscriptionAPIManager subscriptionAPIManager,
      ApplicationData applicationData,
      AnalyticsLogger analyticsTracker) {
    return new CancelSubscriptionViewModel(
        numberFormat, subscriptionAPIManager, applicationData, analyticsTracker);
  }

  @Override
  public CancelSubscriptionViewModel get() {
    // Every call yields a new view model built from freshly read fields, and nothing is cached
    // here.
    return newInstance(
        numberFormatProvider.get(),
        subscriptionAPIManagerProvider.get(),
        applicationDataProvider.get(),
        analyticsTrackerProvider.get());
  }
}
