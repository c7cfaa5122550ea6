/*
 * Sets only the analytics logger on a NavInstallationStepThreeFragment. Calling injectMembers
 * throws UnsupportedOperationException, which leaves injectAnalytics as the setter to call.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;

public final class NavInstallationStepThreeFragmentInjector implements dagger.MembersInjector<NavInstallationStepThreeFragment> {
  @Override
  public void injectMembers(NavInstallationStepThreeFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * A second call replaces the logger set by the first.
   */
  public static void injectAnalytics(final NavInstallationStepThreeFragment instance,
      final AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }
}
