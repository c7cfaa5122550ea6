package com.melneren.oneapp.ui.garage.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.injection.LanguageManager;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;
import com.melneren.oneapp.util.Coordinator;
import d.c.c_2;
import e.a.a_2;

/**
 * Builds a WebPaymentViewModel from five a_2 fields. A new view model is made on each get() call.
 */
public final class WebPaymentViewModelFactory implements c_2<WebPaymentViewModel> {
  private final a_2<SubscriptionAPIManager> subscriptionManagerProvider;

  private final a_2<ApplicationData> applicationDataProvider;

  /**
   * The field names do not follow the types they hold. This one carries the LanguageManager, and
   * networkUtilProvider carries the Coordinator. Values reach the constructor by position, not by
   * name.
   */
  private final a_2<LanguageManager> paymentConfigProvider;

  private final a_2<Coordinator> networkUtilProvider;

  private final a_2<AnalyticsLogger> analyticsProvider;

  public WebPaymentViewModelFactory(
      a_2<SubscriptionAPIManager> subscriptionManagerProvider,
      a_2<ApplicationData> applicationDataProvider,
      a_2<LanguageManager> paymentConfigProvider,
      a_2<Coordinator> networkUtilProvider,
      a_2<AnalyticsLogger> analyticsProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.paymentConfigProvider = paymentConfigProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebPaymentViewModel get() {
    // All five values are read at call time. Keep their order matching the parameter order of
    // newInstance and the WebPaymentViewModel constructor.
    return newInstance(
        subscriptionManagerProvider.get(),
        applicationDataProvider.get(),
        paymentConfigProvider.get(),
        networkUtilProvider.get(),
        analyticsProvider.get());
  }

  public static WebPaymentViewModelFactory create(
      a_2<SubscriptionAPIManager> subscriptionManagerProvider,
      a_2<ApplicationData> applicationDataProvider,
      a_2<LanguageManager> paymentConfigProvider,
      a_2<Coordinator> networkUtilProvider,
      a_2<AnalyticsLogger> analyticsProvider) {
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
    return new WebPaymentViewModel(
        subscriptionManager, applicationData, paymentConfig, networkUtil, analytics);
  }
}
