/*
 * Assigns an analytics logger and application data to a NavInstallStepElevenFragment through two
 * independent static setters. Calling injectMembers through the MembersInjector interface throws
 * UnsupportedOperationException instead of setting anything.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

public final class NavInstallStepElevenFragmentInjector implements dagger.MembersInjector<NavInstallStepElevenFragment> {
  @Override
  public void injectMembers(NavInstallStepElevenFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Each call overwrites the field, so only the last logger passed is kept.
   */
  public static void injectAnalytics(final NavInstallStepElevenFragment instance,
      final AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }

  public static void injectApplicationData(final NavInstallStepElevenFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
