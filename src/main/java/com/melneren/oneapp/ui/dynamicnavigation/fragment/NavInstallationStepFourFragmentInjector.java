/*
 * Sets only the analytics logger on a NavInstallationStepFourFragment, through injectAnalytics.
 * The interface method injectMembers throws UnsupportedOperationException, so it cannot set the
 * logger.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;

public final class NavInstallationStepFourFragmentInjector implements dagger.MembersInjector<NavInstallationStepFourFragment> {
  @Override
  public void injectMembers(NavInstallationStepFourFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectAnalytics(final NavInstallationStepFourFragment instance,
      final AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }
}
