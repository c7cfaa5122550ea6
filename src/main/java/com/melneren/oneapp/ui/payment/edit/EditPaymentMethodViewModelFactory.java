/*
 * Builds an EditPaymentMethodViewModel from the payment record being edited, the subscription API
 * manager and the analytics logger. get() pulls one value from each provider at call time and
 * passes them to newInstance, the single place the constructor is called. create only wraps the
 * providers and resolves nothing until get() runs.
 */
package com.melneren.oneapp.ui.payment.edit;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.model.subscription.PaymentRecord;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPaymentMethodViewModelFactory implements Factory<EditPaymentMethodViewModel> {
  private final Provider<PaymentRecord> recordProvider;

  private final Provider<SubscriptionAPIManager> managerProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  public EditPaymentMethodViewModelFactory(Provider<PaymentRecord> recordProvider,
      Provider<SubscriptionAPIManager> managerProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    this.recordProvider = recordProvider;
    this.managerProvider = managerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EditPaymentMethodViewModel get() {
    // Providers are resolved in constructor-parameter order, and each call returns a new view
    // model.
    return newInstance(recordProvider.get(), managerProvider.get(), analyticsProvider.get());
  }

  public static EditPaymentMethodViewModelFactory create(
      Provider<PaymentRecord> recordProvider,
      Provider<SubscriptionAPIManager> managerProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    return new EditPaymentMethodViewModelFactory(recordProvider, managerProvider, analyticsProvider);
  }

  /**
   * Static, so code that already holds the three values can build the view model without any
   * providers.
   */
  public static EditPaymentMethodViewModel newInstance(PaymentRecord record,
      SubscriptionAPIManager manager, AnalyticsLogger analytics) {
    return new EditPaymentMethodViewModel(record, manager, analytics);
  }
}
