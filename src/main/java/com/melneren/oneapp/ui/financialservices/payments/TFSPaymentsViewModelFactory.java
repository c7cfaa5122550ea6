/*
 * Builds TFSPaymentsViewModel objects from four providers held by the factory. Each get() pulls a
 * TfsApiManager, ApplicationData, TFSAuthData and AnalyticsTracker, in that order, and passes them
 * to the static newInstance, which calls the view model constructor with the same order. The
 * static create builds a factory from the four providers, and newInstance can also be called
 * directly with ready objects.
 */
package com.melneren.oneapp.ui.financialservices.payments;

import com.melneren.oneapp.analytics.AnalyticsTracker;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.TFSAuthData;
import com.melneren.oneapp.network.api.manager.TfsApiManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TFSPaymentsViewModelFactory implements Factory<TFSPaymentsViewModel> {
  /**
   * Each provider field is set once in the constructor and read on every get(); none of them is
   * replaced afterwards.
   */
  private final Provider<TfsApiManager> tfsApiManagerProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<TFSAuthData> tfsAuthDataProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public TFSPaymentsViewModelFactory(Provider<TfsApiManager> tfsApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<TFSAuthData> tfsAuthDataProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.tfsApiManagerProvider = tfsApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.tfsAuthDataProvider = tfsAuthDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TFSPaymentsViewModel get() {
    // All four providers are queried on each call, so a new view model receives whatever each
    // provider returns at that moment; if any provider throws, no view model is built.
    return newInstance(tfsApiManagerProvider.get(), applicationDataProvider.get(), tfsAuthDataProvider.get(), analyticsProvider.get());
  }

  public static TFSPaymentsViewModelFactory create(
      Provider<TfsApiManager> tfsApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<TFSAuthData> tfsAuthDataProvider, Provider<AnalyticsTracker> analyticsProvider) {
    // Returns a separate factory per call; the argument order must match the constructor, API
    // manager first and analytics last.
    return new TFSPaymentsViewModelFactory(tfsApiManagerProvider, applicationDataProvider, tfsAuthDataProvider, analyticsProvider);
  }

  public static TFSPaymentsViewModel newInstance(TfsApiManager tfsApiManager,
      ApplicationData applicationData, TFSAuthData tfsAuthData, AnalyticsTracker analytics) {
      // Positional arguments of differing types, so a swap between them fails to compile rather
      // than misrouting a dependency.
      return new TFSPaymentsViewModel(tfsApiManager, applicationData, tfsAuthData, analytics);
  }
}
