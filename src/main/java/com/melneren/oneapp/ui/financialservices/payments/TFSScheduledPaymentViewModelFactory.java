/*
 * Builds TFSScheduledPaymentViewModel objects that need only an AnalyticsTracker: the factory
 * holds a provider of it, and each get() pulls one tracker and passes it to the static
 * newInstance, which calls the view model constructor.
 */
package com.melneren.oneapp.ui.financialservices.payments;

import com.melneren.oneapp.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TFSScheduledPaymentViewModelFactory implements Factory<TFSScheduledPaymentViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public TFSScheduledPaymentViewModelFactory(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TFSScheduledPaymentViewModel get() {
    // The provider is asked on every call, so whether trackers are shared depends on its scope.
    return newInstance(analyticsProvider.get());
  }

  /**
   * Unlike the argument-free factories, this returns a new factory per call because it must
   * capture the given provider.
   */
  public static TFSScheduledPaymentViewModelFactory create(
      Provider<AnalyticsTracker> analyticsProvider) {
    return new TFSScheduledPaymentViewModelFactory(analyticsProvider);
  }

  public static TFSScheduledPaymentViewModel newInstance(AnalyticsTracker analytics) {
    return new TFSScheduledPaymentViewModel(analytics);
  }
}
