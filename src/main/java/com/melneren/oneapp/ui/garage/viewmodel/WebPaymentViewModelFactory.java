/*
 * Dagger factory for WebPaymentViewModel: five Providers are stored by the constructor or create,
 * get resolves each one, and newInstance passes the results to the view model constructor. The
 * order is subscription manager, application data, LanguageManager, Coordinator, then analytics,
 * and get, newInstance and the view model constructor must all agree on it.
 */
package com.melneren.oneapp.ui.garage.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.injection.LanguageManager;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;
import com.melneren.oneapp.util.Coordinator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a WebPaymentViewModel from five Provider fields. A new view model is made on each get() call.
 */
public final class WebPaymentViewModelFactory implements Factory<WebPaymentViewModel> {
  private final Provider<SubscriptionAPIManager> subscriptionManagerProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  /**
   * Holds the LanguageManager source, which newInstance receives as paymentConfig.
   */
  private final Provider<LanguageManager> paymentConfigProvider;

  /**
   * Holds the Coordinator source, which newInstance receives as networkUtil.
   */
  private final Provider<Coordinator> networkUtilProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  public WebPaymentViewModelFactory(
      Provider<SubscriptionAPIManager> subscriptionManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<LanguageManager> paymentConfigProvider,
      Provider<Coordinator> networkUtilProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    // Nothing is resolved here, and no Provider is called until get().
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.paymentConfigProvider = paymentConfigProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebPaymentViewModel get() {
    // Providers are resolved left to right on each call, and the factory keeps none of the
    // results. If a Provider hands out a new object each time, every view model gets its own
    // instance.
    return newInstance(
        subscriptionManagerProvider.get(),
        applicationDataProvider.get(),
        paymentConfigProvider.get(),
        networkUtilProvider.get(),
        analyticsProvider.get());
  }

  public static WebPaymentViewModelFactory create(
      Provider<SubscriptionAPIManager> subscriptionManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<LanguageManager> paymentConfigProvider,
      Provider<Coordinator> networkUtilProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    // Same as calling the constructor directly. A null Provider is accepted here and only fails
    // when get() calls it.
    return new WebPaymentViewModelFactory(
        subscriptionManagerProvider,
        applicationDataProvider,
        paymentConfigProvider,
        networkUtilProvider,
        analyticsProvider);
  }

  /**
   * Proxies to {@link WebPaymentViewModel#WebPaymentViewModel}
   */
  public static WebPaymentViewModel newInstance(
      SubscriptionAPIManager subscriptionManager,
      ApplicationData applicationData,
      LanguageManager paymentConfig,
      Coordinator networkUtil,
      AnalyticsLogger analytics) {
    // Passes the five dependencies straight through. Their types are all distinct, so any
    // reordering against the WebPaymentViewModel constructor fails to compile rather than mixing
    // values up.
    return new WebPaymentViewModel(
        subscriptionManager, applicationData, paymentConfig, networkUtil, analytics);
  }
}
