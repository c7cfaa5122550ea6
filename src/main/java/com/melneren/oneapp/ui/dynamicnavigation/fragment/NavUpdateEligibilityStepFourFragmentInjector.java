package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

/**
 * These setters assign fragment fields directly, so the fields must stay reachable from this
 * package.
 */
public final class NavUpdateEligibilityStepFourFragmentInjector implements dagger.MembersInjector<NavUpdateEligibilityStepFourFragment> {
  public static void injectAnalytics(final NavUpdateEligibilityStepFourFragment instance,
      final AnalyticsLogger navigationListener) {
    instance.navigationListener = navigationListener;
  }

  /**
   * A null argument is accepted and stored.
   */
  public static void injectApplicationData(final NavUpdateEligibilityStepFourFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
