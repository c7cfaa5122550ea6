/*
 * Dagger factory for the presenter: get builds a new presenter on each call from what the
 * UBIAPIManager and AnalyticsLogger providers return at that moment, while the static method
 * builds one from instances already in hand. It lives in the presenter's package because the
 * presenter's constructor is package-private.
 */
package com.melneren.oneapp.ui.ubi;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.network.api.manager.UBIAPIManager;

import dagger.internal.Factory;

public final class SpecialOfferGetQuoteActivityPresenterFactory
    implements Factory<SpecialOfferGetQuoteActivityPresenter> {
  private final javax.inject.Provider<UBIAPIManager> managerProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsTrackerProvider;

  public SpecialOfferGetQuoteActivityPresenterFactory(javax.inject.Provider<UBIAPIManager> managerProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsTrackerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SpecialOfferGetQuoteActivityPresenter get() {
    // The providers are read at call time, not when the factory is constructed.
    return newSpecialOfferGetQuoteActivityPresenter(managerProvider.get(), analyticsTrackerProvider.get());
  }

  public static SpecialOfferGetQuoteActivityPresenter newSpecialOfferGetQuoteActivityPresenter(
      UBIAPIManager manager, AnalyticsLogger analyticsTracker) {
    return new SpecialOfferGetQuoteActivityPresenter(manager, analyticsTracker);
  }
}
