/*
 * Sets the analytics logger on AppFaqFragment through the static injectAnalytics, while
 * injectMembers throws UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.MembersInjector;

public final class AppFaqFragmentMembersInjector implements MembersInjector<AppFaqFragment> {
  @Override
  public void injectMembers(AppFaqFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Writes straight into the fragment's analyticsLogger field, so that field must stay visible
   * from this package.
   */
  public static void injectAnalytics(AppFaqFragment instance,
      AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }
}
