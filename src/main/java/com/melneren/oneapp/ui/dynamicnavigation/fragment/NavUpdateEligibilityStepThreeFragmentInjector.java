/*
 * Gives a NavUpdateEligibilityStepThreeFragment its analytics logger and application data through
 * two static setters. The interface method injectMembers throws UnsupportedOperationException
 * rather than setting them.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

public final class NavUpdateEligibilityStepThreeFragmentInjector implements dagger.MembersInjector<NavUpdateEligibilityStepThreeFragment> {
  @Override
  public void injectMembers(NavUpdateEligibilityStepThreeFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * The AnalyticsLogger named navigationListener here is written to analyticsLogger without a null
   * check.
   */
  public static void injectAnalytics(final NavUpdateEligibilityStepThreeFragment instance,
      final AnalyticsLogger navigationListener) {
    instance.analyticsLogger = navigationListener;
  }

  public static void injectApplicationData(final NavUpdateEligibilityStepThreeFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
