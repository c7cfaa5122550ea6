/*
 * Sets an analytics logger, a DynamicNavInstallPresenter and a SingletonPreferenceModel on a
 * NavInstallStepTwoFragment. Unlike most step fragments here, it receives no ApplicationData. Each
 * static method assigns one field directly, and injectMembers throws
 * UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavInstallPresenter;

public final class NavInstallStepTwoFragmentInjector implements dagger.MembersInjector<NavInstallStepTwoFragment> {
  @Override
  public void injectMembers(NavInstallStepTwoFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectAnalytics(final NavInstallStepTwoFragment instance,
      final AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }

  /**
   * The presenter type comes from the activity package. It is stored as given, so a null presenter
   * is accepted and kept.
   */
  public static void injectPresenter(final NavInstallStepTwoFragment instance,
      final DynamicNavInstallPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The target field is singletonPreferenceModel, as in the other steps.
   */
  public static void injectSingletonPreferenceModel(final NavInstallStepTwoFragment instance,
      final SingletonPreferenceModel preferenceModel) {
    instance.singletonPreferenceModel = preferenceModel;
  }
}
