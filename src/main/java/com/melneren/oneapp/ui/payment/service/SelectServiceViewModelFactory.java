/*
 * Builds a SelectServiceViewModel from the application data, the analytics logger and a coroutine
 * context. get() resolves the three providers at call time and delegates to newInstance, so every
 * call yields a fresh view model; create only wraps the providers.
 */
package com.melneren.oneapp.ui.payment.service;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SelectServiceViewModelFactory implements Factory<SelectServiceViewModel> {
  private final Provider<ApplicationData> appDataProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  private final Provider<CoroutineContext> contextProvider;

  public SelectServiceViewModelFactory(Provider<ApplicationData> appDataProvider,
      Provider<AnalyticsLogger> analyticsProvider, Provider<CoroutineContext> contextProvider) {
    this.appDataProvider = appDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectServiceViewModel get() {
    // Resolves the providers in the order application data, analytics, context, matching
    // newInstance.
    return newInstance(appDataProvider.get(), analyticsProvider.get(), contextProvider.get());
  }

  public static SelectServiceViewModelFactory create(
      Provider<ApplicationData> appDataProvider,
      Provider<AnalyticsLogger> analyticsProvider,
      Provider<CoroutineContext> contextProvider) {
    return new SelectServiceViewModelFactory(appDataProvider, analyticsProvider, contextProvider);
  }

  /**
   * contextProvider is a plain CoroutineContext value despite its name.
   */
  public static SelectServiceViewModel newInstance(ApplicationData appData,
      AnalyticsLogger analyticsLogger, CoroutineContext contextProvider) {
    return new SelectServiceViewModel(appData, analyticsLogger, contextProvider);
  }
}
