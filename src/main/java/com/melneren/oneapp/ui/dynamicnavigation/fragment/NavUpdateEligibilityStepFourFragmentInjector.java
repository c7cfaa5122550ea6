/*
 * Sets the analytics logger and application data on a NavUpdateEligibilityStepFourFragment through
 * two static methods. injectMembers throws UnsupportedOperationException instead of injecting.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

public final class NavUpdateEligibilityStepFourFragmentInjector implements dagger.MembersInjector<NavUpdateEligibilityStepFourFragment> {
  @Override
  public void injectMembers(NavUpdateEligibilityStepFourFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * The AnalyticsLogger passed as navigationListener is stored in analyticsLogger unchanged, with
   * no null check.
   */
  public static void injectAnalytics(final NavUpdateEligibilityStepFourFragment instance,
      final AnalyticsLogger navigationListener) {
    instance.analyticsLogger = navigationListener;
  }

  public static void injectApplicationData(final NavUpdateEligibilityStepFourFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
