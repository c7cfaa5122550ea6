/*
 * Sets only the analytics logger on a NavUpdateEligibilityStepOneFragment. A call to injectMembers
 * throws UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;

public final class NavUpdateEligibilityStepOneFragmentInjector implements dagger.MembersInjector<NavUpdateEligibilityStepOneFragment> {
  @Override
  public void injectMembers(NavUpdateEligibilityStepOneFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * The AnalyticsLogger arrives in a parameter named presenter and is stored in analyticsLogger as
   * given.
   */
  public static void injectAnalytics(final NavUpdateEligibilityStepOneFragment instance,
      final AnalyticsLogger presenter) {
    instance.analyticsLogger = presenter;
  }
}
