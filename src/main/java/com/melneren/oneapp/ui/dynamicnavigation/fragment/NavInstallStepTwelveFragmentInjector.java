/*
 * Sets three fields on a NavInstallStepTwelveFragment: the analytics logger, application data and
 * a DynamicInstallUpdateCompletePresenter. Each static method writes one field with no check.
 * Calling injectMembers through the interface throws UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

public final class NavInstallStepTwelveFragmentInjector implements dagger.MembersInjector<NavInstallStepTwelveFragment> {
  @Override
  public void injectMembers(NavInstallStepTwelveFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectAnalytics(final NavInstallStepTwelveFragment instance,
      final AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }

  public static void injectApplicationData(final NavInstallStepTwelveFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }

  /**
   * Replaces any presenter already assigned, so a second call keeps only the last argument.
   */
  public static void injectPresenter(final NavInstallStepTwelveFragment instance,
      final DynamicInstallUpdateCompletePresenter presenter) {
    instance.presenter = presenter;
  }
}
