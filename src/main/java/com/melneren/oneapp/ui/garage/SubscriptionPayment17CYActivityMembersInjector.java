package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.analytics.AnalyticsLogger;

/**
 * Writes presenter and analyticsLogger straight into the activity, so those fields must remain
 * non-private for this to compile.
 */
public final class SubscriptionPayment17CYActivityMembersInjector implements dagger.MembersInjector<SubscriptionPayment17CYActivity> {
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
