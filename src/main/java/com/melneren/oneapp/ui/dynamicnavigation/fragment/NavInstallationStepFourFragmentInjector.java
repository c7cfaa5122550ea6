package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;

/**
 * Only the analytics logger is set here, and the argument is stored unchecked.
 */
public final class NavInstallationStepFourFragmentInjector implements dagger.MembersInjector<NavInstallationStepFourFragment> {
  public static void injectAnalytics(final NavInstallationStepFourFragment instance,
      final AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }
}
