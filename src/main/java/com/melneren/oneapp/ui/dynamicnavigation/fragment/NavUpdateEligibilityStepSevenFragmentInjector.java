package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

/**
 * The setters write fragment fields directly, so those fields must not be made private.
 */
public final class NavUpdateEligibilityStepSevenFragmentInjector implements dagger.MembersInjector<NavUpdateEligibilityStepSevenFragment> {
  public static void injectAnalytics(final NavUpdateEligibilityStepSevenFragment instance,
      final AnalyticsLogger navigationListener) {
    instance.navigationListener = navigationListener;
  }

  /**
   * Overwrites the field and stores a null unchanged.
   */
  public static void injectApplicationData(final NavUpdateEligibilityStepSevenFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
