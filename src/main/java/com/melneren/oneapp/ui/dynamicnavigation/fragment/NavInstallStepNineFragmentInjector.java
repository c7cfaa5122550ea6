/*
 * Writes an analytics logger and application data into a NavInstallStepNineFragment, each through
 * its own static method. Calling injectMembers throws UnsupportedOperationException, so the
 * MembersInjector interface itself cannot set the fields.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

public final class NavInstallStepNineFragmentInjector implements dagger.MembersInjector<NavInstallStepNineFragment> {
  @Override
  public void injectMembers(NavInstallStepNineFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectAnalytics(final NavInstallStepNineFragment instance,
      final AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }

  /**
   * The setters are independent, so they can run in either order.
   */
  public static void injectApplicationData(final NavInstallStepNineFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
