/*
 * Sets a ReviewOrderCY17Activity's presenter and analytics logger through two static helpers, each
 * writing one field independently of the other. The injectMembers override always throws
 * UnsupportedOperationException, so callers set these fields through the helpers.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.analytics.AnalyticsLogger;

public final class ReviewOrderCY17ActivityMembersInjector implements dagger.MembersInjector<ReviewOrderCY17Activity> {
  @Override
  public void injectMembers(ReviewOrderCY17Activity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public ReviewOrderCY17ActivityMembersInjector() {
  }

  public static void injectPresenter(ReviewOrderCY17Activity instance,
      ReviewOrderCY17Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(ReviewOrderCY17Activity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
