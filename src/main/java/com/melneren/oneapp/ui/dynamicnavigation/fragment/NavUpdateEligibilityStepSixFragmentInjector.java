/*
 * Sets an analytics logger and a SingletonPreferenceModel on a
 * NavUpdateEligibilityStepSixFragment, with no ApplicationData. Each static method writes one
 * field, and injectMembers throws UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

public final class NavUpdateEligibilityStepSixFragmentInjector implements dagger.MembersInjector<NavUpdateEligibilityStepSixFragment> {
  @Override
  public void injectMembers(NavUpdateEligibilityStepSixFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectAnalytics(final NavUpdateEligibilityStepSixFragment instance,
      final AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }

  /**
   * Overwrites the field on each call; a null argument is stored as is.
   */
  public static void injectSingletonPreferenceModel(
      final NavUpdateEligibilityStepSixFragment instance,
      final SingletonPreferenceModel singletonPreferenceModel) {
    instance.singletonPreferenceModel = singletonPreferenceModel;
  }
}
