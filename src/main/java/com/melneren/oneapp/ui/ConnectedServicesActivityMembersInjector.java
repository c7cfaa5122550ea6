/*
 * Assigns the analytics logger and application data fields of ConnectedServicesActivity through
 * two static methods, each setting one field with no check. The generic injectMembers entry point
 * throws UnsupportedOperationException instead of injecting.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

import dagger.MembersInjector;

public final class ConnectedServicesActivityMembersInjector implements MembersInjector<ConnectedServicesActivity> {
  @Override
  public void injectMembers(ConnectedServicesActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectAnalyticsLogger(ConnectedServicesActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Independent of injectAnalyticsLogger, since each method touches a different field, so the
   * order in which the two are called does not matter.
   */
  public static void injectApplicationData(ConnectedServicesActivity instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
