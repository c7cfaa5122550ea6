/*
 * Sets a SubscriptionPayment17CYActivity's presenter and analytics logger through two static
 * helpers, each assigning one field with no dependence on the other's order. The injectMembers
 * override always throws UnsupportedOperationException, so callers must use these helpers to
 * inject.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.analytics.AnalyticsLogger;

public final class SubscriptionPayment17CYActivityMembersInjector implements dagger.MembersInjector<SubscriptionPayment17CYActivity> {
  @Override
  public void injectMembers(SubscriptionPayment17CYActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public SubscriptionPayment17CYActivityMembersInjector() {
  }

  public static void injectPresenter(SubscriptionPayment17CYActivity instance,
      SubscriptionPayment17CYPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(SubscriptionPayment17CYActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
