/*
 * Sets four dependencies on a NavUpdateEligibilityStepNineFragment: the analytics logger,
 * application data, a SingletonPreferenceModel and a DynamicNavUpdatePresenter from the activity
 * package. Each static method assigns one field directly and none depends on another, so their
 * call order does not matter. injectMembers throws UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavUpdatePresenter;

public final class NavUpdateEligibilityStepNineFragmentInjector implements dagger.MembersInjector<NavUpdateEligibilityStepNineFragment> {
  @Override
  public void injectMembers(NavUpdateEligibilityStepNineFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectAnalytics(final NavUpdateEligibilityStepNineFragment instance,
      final AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }

  public static void injectApplicationData(final NavUpdateEligibilityStepNineFragment instance,
      final ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }

  /**
   * Stores the shared preference model reference as given.
   */
  public static void injectSingletonPreferenceModel(
      final NavUpdateEligibilityStepNineFragment instance,
      final SingletonPreferenceModel singletonPreferenceModel) {
    instance.singletonPreferenceModel = singletonPreferenceModel;
  }

  /**
   * The presenter is a DynamicNavUpdatePresenter, not the DynamicNavInstallPresenter that the
   * install step two fragment takes.
   */
  public static void injectPresenter(final NavUpdateEligibilityStepNineFragment instance,
      final DynamicNavUpdatePresenter presenter) {
    instance.presenter = presenter;
  }
}
