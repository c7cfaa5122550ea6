/*
 * Builds TFSScheduledPaymentDetailsViewModel objects from providers of ApplicationData,
 * AnalyticsTracker and an Android Context. Each get() pulls one value from each provider and
 * passes them to the static newInstance, which calls the view model constructor in the same order.
 * The static create wraps the three providers in a new factory.
 */
package com.melneren.oneapp.ui.financialservices.payments;

import android.content.Context;

import com.melneren.oneapp.analytics.AnalyticsTracker;
import com.melneren.oneapp.app.ApplicationData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TFSScheduledPaymentDetailsViewModelFactory implements Factory<TFSScheduledPaymentDetailsViewModel> {
  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * The Context is taken from a provider on each get() rather than held directly, so this factory
   * keeps no Context of its own beyond the provider.
   */
  private final Provider<Context> contextProvider;

  public TFSScheduledPaymentDetailsViewModelFactory(Provider<ApplicationData> applicationDataProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<Context> contextProvider) {
    this.applicationDataProvider = applicationDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TFSScheduledPaymentDetailsViewModel get() {
    // Providers are read in field order on each call and no value is cached, so the objects a view
    // model shares with others depend on each provider's scope.
    return newInstance(applicationDataProvider.get(), analyticsProvider.get(), contextProvider.get());
  }

  public static TFSScheduledPaymentDetailsViewModelFactory create(
      Provider<ApplicationData> applicationDataProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<Context> contextProvider) {
    // Each call gives a fresh factory; the argument order must match the constructor, application
    // data, analytics, then context.
    return new TFSScheduledPaymentDetailsViewModelFactory(applicationDataProvider, analyticsProvider, contextProvider);
  }

  public static TFSScheduledPaymentDetailsViewModel newInstance(
      ApplicationData applicationData, AnalyticsTracker analytics, Context context) {
    // Useful for building the view model without providers, such as in tests that pass ready
    // objects.
    return new TFSScheduledPaymentDetailsViewModel(applicationData, analytics, context);
  }
}
