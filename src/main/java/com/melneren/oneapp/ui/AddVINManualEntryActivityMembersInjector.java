/*
 * Sets the analytics logger, application data and presenter fields of an AddVINManualEntryActivity
 * through one static setter per field; each setter is a plain assignment with no null check, so a
 * null argument leaves that field null.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

import dagger.MembersInjector;

public final class AddVINManualEntryActivityMembersInjector implements MembersInjector<AddVINManualEntryActivity> {
  @Override
  public void injectMembers(AddVINManualEntryActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Stores the logger in the field analyticsLogger, whose name differs from the parameter name.
   */
  public static void injectAnalyticsTracker(AddVINManualEntryActivity instance,
      AnalyticsLogger analyticsTracker) {
    instance.analyticsLogger = analyticsTracker;
  }

  public static void injectApplicationData(AddVINManualEntryActivity instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }

  public static void injectPresenter(AddVINManualEntryActivity instance,
      AddVINManualEntryPresenter presenter) {
    instance.presenter = presenter;
  }
}
