package com.melneren.oneapp.ui.sxm;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import d.b_2;

public final class SxmActivityMembersInjector implements b_2<SxmActivity> {

  /**
   * Sets the field directly, so analyticsLogger must not be private.
   */
  public static void injectAnalytics(SxmActivity instance, AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }
}
