/*
 * Dagger members injector for SpecialOfferGetQuoteActivity; injectMembers always throws, so the
 * presenter and analyticsTracker fields are set only through the two static methods, which write
 * the activity's package-visible fields directly.
 */
package com.melneren.oneapp.ui.ubi;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.MembersInjector;

public final class SpecialOfferGetQuoteActivityMembersInjector implements
    MembersInjector<SpecialOfferGetQuoteActivity> {
  @Override
  public void injectMembers(SpecialOfferGetQuoteActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(SpecialOfferGetQuoteActivity instance,
      SpecialOfferGetQuoteActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsTracker(SpecialOfferGetQuoteActivity instance,
      AnalyticsLogger analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
