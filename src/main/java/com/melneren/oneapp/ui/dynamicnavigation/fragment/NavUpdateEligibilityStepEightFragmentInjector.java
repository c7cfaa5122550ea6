/*
 * Sets three dependencies on a NavUpdateEligibilityStepEightFragment: the analytics logger,
 * application data and a SingletonPreferenceModel. The static methods are independent, and each
 * writes one field without validation, so they may run in any order. injectMembers throws
 * UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

public final class NavUpdateEligibilityStepEightFragmentInjector implements dagger.MembersInjector<NavUpdateEligibilityStepEightFragment> {
  @Override
  public void injectMembers(NavUpdateEligibilityStepEightFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * A null logger is accepted and stored.
   */
  public static void injectAnalytics(final NavUpdateEligibilityStepEightFragment instance,
      final AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }

  public static void injectApplicationData(final NavUpdateEligibilityStepEightFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }

  /**
   * Stores the reference itself, so the fragment shares the same preference model object that was
   * passed in.
   */
  public static void injectSingletonPreferenceModel(
      final NavUpdateEligibilityStepEightFragment instance,
      final SingletonPreferenceModel singletonPreferenceModel) {
    instance.singletonPreferenceModel = singletonPreferenceModel;
  }
}
