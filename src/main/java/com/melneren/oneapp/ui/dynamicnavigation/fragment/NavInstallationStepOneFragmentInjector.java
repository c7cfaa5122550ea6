/*
 * Assigns an analytics logger and a SingletonPreferenceModel to a NavInstallationStepOneFragment,
 * each through its own static method. No ApplicationData is set here, and injectMembers throws
 * UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

public final class NavInstallationStepOneFragmentInjector implements dagger.MembersInjector<NavInstallationStepOneFragment> {
  @Override
  public void injectMembers(NavInstallationStepOneFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectAnalytics(final NavInstallationStepOneFragment instance,
      final AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }

  /**
   * Overwrites the field on every call and does not check for null.
   */
  public static void injectSingletonPreferenceModel(final NavInstallationStepOneFragment instance,
      final SingletonPreferenceModel singletonPreferenceModel) {
    instance.singletonPreferenceModel = singletonPreferenceModel;
  }
}
