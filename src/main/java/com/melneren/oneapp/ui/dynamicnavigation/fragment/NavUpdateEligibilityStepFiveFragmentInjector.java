/*
 * Gives a NavUpdateEligibilityStepFiveFragment an analytics logger, application data and a
 * SingletonPreferenceModel, one static method per field. None of them reads another field, so
 * order is free. Calling injectMembers throws UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

public final class NavUpdateEligibilityStepFiveFragmentInjector implements dagger.MembersInjector<NavUpdateEligibilityStepFiveFragment> {
  @Override
  public void injectMembers(NavUpdateEligibilityStepFiveFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Assigns the logger unchecked; passing null leaves the field null.
   */
  public static void injectAnalytics(final NavUpdateEligibilityStepFiveFragment instance,
      final AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }

  public static void injectApplicationData(final NavUpdateEligibilityStepFiveFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }

  /**
   * Shares the passed preference model reference rather than copying it.
   */
  public static void injectSingletonPreferenceModel(
      final NavUpdateEligibilityStepFiveFragment instance,
      final SingletonPreferenceModel singletonPreferenceModel) {
    instance.singletonPreferenceModel = singletonPreferenceModel;
  }
}
