/*
 * Assembles a SubscriptionV2PaymentCY17ViewModel from six dependencies: PaymentCY17Args, the
 * SubscriptionAPIManager, the SXMAPIManager, the preference model, IDPData and an AnalyticsLogger.
 * Unlike the confirm-payment factories, it takes no Context and receives its arguments as a
 * PaymentCY17Args model rather than fragment arguments. Providers are kept at construction and
 * resolved together in get, which builds a new view model per call.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.SXMAPIManager;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.model.PaymentCY17Args;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionV2PaymentCY17ViewModelFactory implements Factory<SubscriptionV2PaymentCY17ViewModel> {
  /**
   * Supplies the PaymentCY17Args model. No fragment is involved here, so whatever binding provides
   * PaymentCY17Args decides where the values come from.
   */
  private final Provider<PaymentCY17Args> paymentArgsProvider;

  private final Provider<SubscriptionAPIManager> subscriptionApiManagerProvider;

  private final Provider<SXMAPIManager> sxmApiManagerProvider;

  private final Provider<IDsPreferenceModel> preferenceModelProvider;

  private final Provider<IDPData> idpDataProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  /**
   * Stores the providers only and calls none of them, so constructing the factory has no side
   * effects.
   */
  public SubscriptionV2PaymentCY17ViewModelFactory(
      Provider<PaymentCY17Args> paymentArgsProvider,
      Provider<SubscriptionAPIManager> subscriptionApiManagerProvider,
      Provider<SXMAPIManager> sxmApiManagerProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<IDPData> idpDataProvider, Provider<AnalyticsLogger> analyticsProvider) {
    this.paymentArgsProvider = paymentArgsProvider;
    this.subscriptionApiManagerProvider = subscriptionApiManagerProvider;
    this.sxmApiManagerProvider = sxmApiManagerProvider;
    this.preferenceModelProvider = preferenceModelProvider;
    this.idpDataProvider = idpDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning a new factory on each call.
   */
  public static SubscriptionV2PaymentCY17ViewModelFactory create(
      Provider<PaymentCY17Args> paymentArgsProvider,
      Provider<SubscriptionAPIManager> subscriptionApiManagerProvider,
      Provider<SXMAPIManager> sxmApiManagerProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<IDPData> idpDataProvider, Provider<AnalyticsLogger> analyticsProvider) {
    return new SubscriptionV2PaymentCY17ViewModelFactory(paymentArgsProvider, subscriptionApiManagerProvider, sxmApiManagerProvider, preferenceModelProvider, idpDataProvider, analyticsProvider);
  }

  /**
   * Parameter order mirrors the view model constructor: the two API managers come second and
   * third, then preferences, IDPData and analytics. Keep this order in step with the constructor
   * when adding a dependency.
   */
  public static SubscriptionV2PaymentCY17ViewModel newInstance(PaymentCY17Args paymentArgs,
      SubscriptionAPIManager subscriptionApiManager, SXMAPIManager sxmApiManager,
      IDsPreferenceModel preferenceModel, IDPData idpData, AnalyticsLogger analytics) {
    return new SubscriptionV2PaymentCY17ViewModel(paymentArgs, subscriptionApiManager, sxmApiManager, preferenceModel, idpData, analytics);
  }

  @Override
  public SubscriptionV2PaymentCY17ViewModel get() {
    // Each call resolves all six providers left to right and passes them straight to newInstance.
    // Nothing is cached, so repeated calls give distinct view models that share only what the
    // providers themselves share.
    return newInstance(paymentArgsProvider.get(), subscriptionApiManagerProvider.get(), sxmApiManagerProvider.get(), preferenceModelProvider.get(), idpDataProvider.get(), analyticsProvider.get());
  }
}
