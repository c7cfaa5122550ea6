package com.melneren.oneapp.ui.ubi;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.network.api.manager.UBIAPIManager;

import dagger.internal.Factory;

public final class SpecialOfferGetQuoteActivityPresenterFactory
    implements Factory<SpecialOfferGetQuoteActivityPresenter> {
  /**
   * Can call the package-private presenter constructor because it lives in the same package.
   */
  public static SpecialOfferGetQuoteActivityPresenter newSpecialOfferGetQuoteActivityPresenter(
      UBIAPIManager manager, AnalyticsLogger analyticsTracker) {
    return new SpecialOfferGetQuoteActivityPresenter(manager, analyticsTracker);
  }
}
