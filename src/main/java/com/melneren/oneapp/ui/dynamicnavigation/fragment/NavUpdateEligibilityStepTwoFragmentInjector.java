/*
 * Sets the analytics logger and application data on a NavUpdateEligibilityStepTwoFragment, one
 * static method per field. Calling injectMembers throws UnsupportedOperationException instead of
 * assigning either field.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

public final class NavUpdateEligibilityStepTwoFragmentInjector implements dagger.MembersInjector<NavUpdateEligibilityStepTwoFragment> {
  @Override
  public void injectMembers(NavUpdateEligibilityStepTwoFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * The AnalyticsLogger passed as navigationListener is stored in analyticsLogger, and a later
   * call replaces it.
   */
  public static void injectAnalytics(final NavUpdateEligibilityStepTwoFragment instance,
      final AnalyticsLogger navigationListener) {
    instance.analyticsLogger = navigationListener;
  }

  public static void injectApplicationData(final NavUpdateEligibilityStepTwoFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
