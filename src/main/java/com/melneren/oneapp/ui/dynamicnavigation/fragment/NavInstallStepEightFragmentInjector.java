/*
 * Assigns an analytics logger and application data to a NavInstallStepEightFragment, one field per
 * static method. The MembersInjector method injectMembers throws UnsupportedOperationException, so
 * any caller that goes through the interface fails.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

public final class NavInstallStepEightFragmentInjector implements dagger.MembersInjector<NavInstallStepEightFragment> {
  @Override
  public void injectMembers(NavInstallStepEightFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * The argument is stored without a check, so a null logger leaves the field null.
   */
  public static void injectAnalytics(final NavInstallStepEightFragment instance, final AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }

  public static void injectApplicationData(final NavInstallStepEightFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
