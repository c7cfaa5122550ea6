/*
 * Gives a NavInstallStepFiveFragment its analytics logger and application data through two static
 * methods. The interface method injectMembers throws UnsupportedOperationException, so the fields
 * are set only when the static methods are called directly.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

public final class NavInstallStepFiveFragmentInjector implements dagger.MembersInjector<NavInstallStepFiveFragment> {
  @Override
  public void injectMembers(NavInstallStepFiveFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * The logger is assigned as given, with no null check.
   */
  public static void injectAnalytics(final NavInstallStepFiveFragment instance,
      final AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }

  public static void injectApplicationData(final NavInstallStepFiveFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
