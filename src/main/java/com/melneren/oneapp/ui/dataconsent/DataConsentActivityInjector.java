/*
 * Populates the analytics logger and ApplicationData of a DataConsentLCFSDetailActivity by calling
 * its setters rather than writing fields directly, so any logic inside those setters runs.
 * injectMembers always throws UnsupportedOperationException. The two static methods are the only
 * working entry points and may be called in either order.
 */
package com.melneren.oneapp.ui.dataconsent;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

public final class DataConsentActivityInjector implements dagger.MembersInjector<DataConsentLCFSDetailActivity> {
  @Override
  public void injectMembers(DataConsentLCFSDetailActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }


  public static void injectAnalytics(DataConsentLCFSDetailActivity instance,
                                     AnalyticsLogger analyticsLogger) {
    instance.setAnalyticsLogger(analyticsLogger);
  }

  public static void injectApplicationData(DataConsentLCFSDetailActivity instance,
                                           ApplicationData applicationData) {
    instance.setApplicationData(applicationData);
  }
}
