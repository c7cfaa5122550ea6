package com.melneren.oneapp.ui.dataconsent.activities;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.MembersInjector;

public final class EditCombinedDataConsentsActivityInjector implements MembersInjector<EditCombinedDataConsentsActivity> {
  /**
   * Writes analytics directly, so the field must stay visible to this package.
   */
  public static void injectAnalytics(EditCombinedDataConsentsActivity instance,
      AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }
}
