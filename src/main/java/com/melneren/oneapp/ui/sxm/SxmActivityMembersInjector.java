/*
 * Assigns an AnalyticsLogger to an SxmActivity's analyticsLogger field through the static
 * injectAnalytics method, while injectMembers only throws UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.sxm;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.MembersInjector;

public final class SxmActivityMembersInjector implements MembersInjector<SxmActivity> {
  @Override
  public void injectMembers(SxmActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }


  public static void injectAnalytics(SxmActivity instance, AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }
}
