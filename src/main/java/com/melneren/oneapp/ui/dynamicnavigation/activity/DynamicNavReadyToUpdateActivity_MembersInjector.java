/*
 * Hands an AnalyticsLogger to a DynamicNavReadyToUpdateActivity via the static method;
 * injectMembers always throws UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.analytics.AnalyticsLogger;

public final class DynamicNavReadyToUpdateActivity_MembersInjector implements dagger.MembersInjector<DynamicNavReadyToUpdateActivity> {
  @Override
  public void injectMembers(DynamicNavReadyToUpdateActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectAnalytics(DynamicNavReadyToUpdateActivity instance,
      AnalyticsLogger analytics) {
    // The analytics argument lands in the field analyticsLogger; null is accepted and stored.
    instance.analyticsLogger = analytics;
  }
}
