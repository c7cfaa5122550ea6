/*
 * Gives a NavInstallationStepSixFragment its analytics logger and application data through two
 * static setters. Calling injectMembers via the MembersInjector interface throws
 * UnsupportedOperationException instead.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

public final class NavInstallationStepSixFragmentInjector implements dagger.MembersInjector<NavInstallationStepSixFragment> {
  @Override
  public void injectMembers(NavInstallationStepSixFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectAnalytics(final NavInstallationStepSixFragment instance,
      final AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }

  /**
   * Independent of injectAnalytics, so the call order between the two does not matter.
   */
  public static void injectApplicationData(final NavInstallationStepSixFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
