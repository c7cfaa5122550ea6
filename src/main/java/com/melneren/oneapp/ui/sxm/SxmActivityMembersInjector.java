package com.melneren.oneapp.ui.sxm;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.MembersInjector;

public final class SxmActivityMembersInjector implements MembersInjector<SxmActivity> {

  /**
   * Sets the field directly, so analyticsLogger must not be private.
   */
  public static void injectAnalytics(SxmActivity instance, AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }
}
