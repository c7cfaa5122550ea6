/*
 * Assigns an AnalyticsLogger to a ManageSubscriptionActivity's analytics field in a static helper.
 * The overridden injectMembers always throws UnsupportedOperationException, so that helper is how
 * the field gets set.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.analytics.AnalyticsLogger;

public final class ManageSubscriptionActivityMembersInjector implements dagger.MembersInjector<ManageSubscriptionActivity> {
  @Override
  public void injectMembers(ManageSubscriptionActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public ManageSubscriptionActivityMembersInjector() {
  }

  public static void injectAnalytics(ManageSubscriptionActivity instance,
      AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }
}
