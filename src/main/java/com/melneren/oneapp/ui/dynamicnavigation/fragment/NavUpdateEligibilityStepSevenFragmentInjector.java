/*
 * Assigns the analytics logger and application data of a NavUpdateEligibilityStepSevenFragment
 * through two independent static methods. Calling injectMembers through the interface throws
 * UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

public final class NavUpdateEligibilityStepSevenFragmentInjector implements dagger.MembersInjector<NavUpdateEligibilityStepSevenFragment> {
  @Override
  public void injectMembers(NavUpdateEligibilityStepSevenFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * The AnalyticsLogger passed as navigationListener goes into analyticsLogger, replacing any
   * earlier value.
   */
  public static void injectAnalytics(final NavUpdateEligibilityStepSevenFragment instance,
      final AnalyticsLogger navigationListener) {
    instance.analyticsLogger = navigationListener;
  }

  public static void injectApplicationData(final NavUpdateEligibilityStepSevenFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
