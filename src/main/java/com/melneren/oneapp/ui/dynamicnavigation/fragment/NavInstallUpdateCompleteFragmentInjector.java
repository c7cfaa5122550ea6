package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

/**
 * These setters assign fields directly, so those fields must remain accessible from this package.
 */
public final class NavInstallUpdateCompleteFragmentInjector implements dagger.MembersInjector<NavInstallUpdateCompleteFragment> {
  public static void injectAnalytics(final NavInstallUpdateCompleteFragment instance,
      final AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }

  /**
   * A null argument is stored as is.
   */
  public static void injectApplicationData(final NavInstallUpdateCompleteFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
