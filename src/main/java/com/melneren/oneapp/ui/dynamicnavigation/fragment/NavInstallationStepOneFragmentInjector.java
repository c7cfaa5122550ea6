package com.melneren.oneapp.ui.dynamicnavigation.fragment;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

/**
 * The two field writes are separate and neither setter reads the other's field, so order is free.
 */
public final class NavInstallationStepOneFragmentInjector implements dagger.MembersInjector<NavInstallationStepOneFragment> {
  public static void injectAnalytics(final NavInstallationStepOneFragment instance,
      final AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }

  /**
   * A null argument passes through unchecked.
   */
  public static void injectSingletonPreferenceModel(final NavInstallationStepOneFragment instance,
      final SingletonPreferenceModel singletonPreferenceModel) {
    instance.singletonPreferenceModel = singletonPreferenceModel;
  }
}
