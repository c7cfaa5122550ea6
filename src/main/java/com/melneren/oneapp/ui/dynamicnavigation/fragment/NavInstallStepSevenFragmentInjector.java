/*
 * Sets the analytics logger and application data of a NavInstallStepSevenFragment with one static
 * method per field. A call to injectMembers through the interface throws
 * UnsupportedOperationException rather than assigning anything.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

public final class NavInstallStepSevenFragmentInjector implements dagger.MembersInjector<NavInstallStepSevenFragment> {
  @Override
  public void injectMembers(NavInstallStepSevenFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectAnalytics(final NavInstallStepSevenFragment instance,
      final AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }

  /**
   * The reference is stored unchanged, and a null argument is not rejected.
   */
  public static void injectApplicationData(final NavInstallStepSevenFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
