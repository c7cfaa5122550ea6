/*
 * Sets the analytics logger on SubmitFeedbackFragment through the static injectAnalytics.
 * injectMembers throws UnsupportedOperationException, so it must not be called.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.MembersInjector;

public final class SubmitFeedbackFragmentMembersInjector implements MembersInjector<SubmitFeedbackFragment> {
  @Override
  public void injectMembers(SubmitFeedbackFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Assigns directly to the fragment's analyticsLogger field and replaces any value set earlier.
   */
  public static void injectAnalytics(SubmitFeedbackFragment instance,
      AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }
}
