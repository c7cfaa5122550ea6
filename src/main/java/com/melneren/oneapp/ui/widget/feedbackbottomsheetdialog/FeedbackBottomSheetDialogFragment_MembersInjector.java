/*
 * Fills the feedback bottom sheet fragment's application data and analytics logger fields from two
 * Dagger providers. injectMembers asks each provider for a value at call time and assigns it
 * through the static helpers. Those helpers can also be called directly with objects that already
 * exist.
 */
package com.melneren.oneapp.ui.widget.feedbackbottomsheetdialog;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackBottomSheetDialogFragment_MembersInjector implements MembersInjector<FeedbackBottomSheetDialogFragment> {
  @Override
  public void injectMembers(FeedbackBottomSheetDialogFragment instance) {
    // Both providers are asked again on every injectMembers call, so whether instances are shared
    // depends on how the providers are bound.
    injectApplicationData(instance, this.applicationDataProvider.get());
    injectAnalyticsTracker(instance, this.analyticsTrackerProvider.get());
  }

  public static void injectApplicationData(FeedbackBottomSheetDialogFragment instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }

  public static void injectAnalyticsTracker(FeedbackBottomSheetDialogFragment instance,
      AnalyticsLogger analyticsTracker) {
    // The value passed as analyticsTracker is stored in the field analyticsLogger.
    instance.analyticsLogger = analyticsTracker;
  }

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<AnalyticsLogger> analyticsTrackerProvider;

  public FeedbackBottomSheetDialogFragment_MembersInjector(
      Provider<ApplicationData> applicationDataProvider,
      Provider<AnalyticsLogger> analyticsTrackerProvider) {
    this.applicationDataProvider = applicationDataProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }
}
