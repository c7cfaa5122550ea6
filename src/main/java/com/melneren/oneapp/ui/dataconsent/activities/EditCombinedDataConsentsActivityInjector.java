/*
 * Dagger members injector for the edit combined data consents activity. Its injectMembers always
 * throws, so the analytics logger is set only by calling the static injectAnalytics, which writes
 * the activity's field directly.
 */
package com.melneren.oneapp.ui.dataconsent.activities;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.MembersInjector;

public final class EditCombinedDataConsentsActivityInjector implements MembersInjector<EditCombinedDataConsentsActivity> {
  @Override
  public void injectMembers(EditCombinedDataConsentsActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectAnalytics(EditCombinedDataConsentsActivity instance,
      AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }
}
