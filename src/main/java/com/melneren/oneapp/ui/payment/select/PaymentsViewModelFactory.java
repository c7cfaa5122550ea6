/*
 * Builds a PaymentsViewModel from the subscription API manager, the analytics logger, the
 * application data and a coroutine context. Each get() resolves all four providers and hands the
 * values to newInstance, the only place the constructor is called, so every call yields a fresh
 * view model. The coroutine context arrives as a dependency like the others, so the view model
 * receives whatever context the graph binds.
 */
package com.melneren.oneapp.ui.payment.select;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PaymentsViewModelFactory implements Factory<PaymentsViewModel> {
  private final Provider<SubscriptionAPIManager> managerProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  private final Provider<ApplicationData> appDataProvider;

  private final Provider<CoroutineContext> contextProvider;

  public PaymentsViewModelFactory(Provider<SubscriptionAPIManager> managerProvider,
      Provider<AnalyticsLogger> analyticsProvider,
      Provider<ApplicationData> appDataProvider,
      Provider<CoroutineContext> contextProvider) {
    this.managerProvider = managerProvider;
    this.analyticsProvider = analyticsProvider;
    this.appDataProvider = appDataProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsViewModel get() {
    // The argument order must match newInstance's parameters. Because all four types differ, a
    // swap would not compile.
    return newInstance(managerProvider.get(), analyticsProvider.get(), appDataProvider.get(), contextProvider.get());
  }

  public static PaymentsViewModelFactory create(
      Provider<SubscriptionAPIManager> managerProvider,
      Provider<AnalyticsLogger> analyticsProvider,
      Provider<ApplicationData> appDataProvider,
      Provider<CoroutineContext> contextProvider) {
    return new PaymentsViewModelFactory(managerProvider, analyticsProvider, appDataProvider, contextProvider);
  }

  /**
   * The parameter named contextProvider holds a CoroutineContext value, not a Provider.
   */
  public static PaymentsViewModel newInstance(SubscriptionAPIManager manager,
      AnalyticsLogger analyticsLogger, ApplicationData appData, CoroutineContext contextProvider) {
    return new PaymentsViewModel(manager, analyticsLogger, appData, contextProvider);
  }
}
