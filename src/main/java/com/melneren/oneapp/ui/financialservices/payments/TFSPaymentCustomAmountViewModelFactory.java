/*
 * Builds TFSPaymentCustomAmountViewModel objects from two providers held by the factory: each
 * get() pulls one ApplicationData and one AnalyticsTracker and hands them to the static
 * newInstance, which calls the view model constructor in that argument order.
 */
package com.melneren.oneapp.ui.financialservices.payments;

import com.melneren.oneapp.analytics.AnalyticsTracker;
import com.melneren.oneapp.app.ApplicationData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TFSPaymentCustomAmountViewModelFactory implements Factory<TFSPaymentCustomAmountViewModel> {
  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public TFSPaymentCustomAmountViewModelFactory(Provider<ApplicationData> applicationDataProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.applicationDataProvider = applicationDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TFSPaymentCustomAmountViewModel get() {
    // Both providers are queried again on every call, so no value is cached here; reuse of the
    // same objects depends only on how each provider is scoped.
    return newInstance(applicationDataProvider.get(), analyticsProvider.get());
  }

  public static TFSPaymentCustomAmountViewModelFactory create(
      Provider<ApplicationData> applicationDataProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    // Each call yields a separate factory bound to the two providers given.
    return new TFSPaymentCustomAmountViewModelFactory(applicationDataProvider, analyticsProvider);
  }

  /**
   * Callers holding ready objects can use this directly and skip the providers; arguments must
   * come in the constructor's order, application data first.
   */
  public static TFSPaymentCustomAmountViewModel newInstance(ApplicationData applicationData,
      AnalyticsTracker analytics) {
    return new TFSPaymentCustomAmountViewModel(applicationData, analytics);
  }
}
