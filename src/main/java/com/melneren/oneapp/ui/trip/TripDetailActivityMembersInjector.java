/*
 * Puts an AnalyticsLogger into TripDetailActivity's analytics field through the static
 * injectAnalytics method; calling injectMembers throws UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.trip;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.MembersInjector;

public final class TripDetailActivityMembersInjector implements MembersInjector<TripDetailActivity> {
  @Override
  public void injectMembers(TripDetailActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }


  public static void injectAnalytics(TripDetailActivity instance, AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }
}
