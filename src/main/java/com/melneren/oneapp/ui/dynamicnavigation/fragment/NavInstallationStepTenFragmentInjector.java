/*
 * Sets the analytics logger, application data and a NavInstallStepTenPresenter on a
 * NavInstallationStepTenFragment. Each static method assigns one field and does nothing else,
 * while injectMembers throws UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

public final class NavInstallationStepTenFragmentInjector implements dagger.MembersInjector<NavInstallationStepTenFragment> {
  @Override
  public void injectMembers(NavInstallationStepTenFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectAnalytics(final NavInstallationStepTenFragment instance,
      final AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }

  public static void injectApplicationData(final NavInstallationStepTenFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }

  /**
   * The presenter type is in this same package, so it needs no import. The argument is stored as
   * given.
   */
  public static void injectPresenter(final NavInstallationStepTenFragment instance,
      final NavInstallStepTenPresenter presenter) {
    instance.presenter = presenter;
  }
}
