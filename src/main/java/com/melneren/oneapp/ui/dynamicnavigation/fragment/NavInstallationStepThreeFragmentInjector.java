package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;

/**
 * Sets only the analytics field, and a null argument is stored unchanged.
 */
public final class NavInstallationStepThreeFragmentInjector implements dagger.MembersInjector<NavInstallationStepThreeFragment> {
  public static void injectAnalytics(final NavInstallationStepThreeFragment instance,
      final AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }
}
