/*
 * Sets the analytics logger and application data on a NavInstallUpdateCompleteFragment through two
 * independent static methods. The interface method injectMembers throws
 * UnsupportedOperationException rather than setting either field.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

public final class NavInstallUpdateCompleteFragmentInjector implements dagger.MembersInjector<NavInstallUpdateCompleteFragment> {
  @Override
  public void injectMembers(NavInstallUpdateCompleteFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectAnalytics(final NavInstallUpdateCompleteFragment instance,
      final AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }

  /**
   * Neither setter reads the other field, so they may run in any order.
   */
  public static void injectApplicationData(final NavInstallUpdateCompleteFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
