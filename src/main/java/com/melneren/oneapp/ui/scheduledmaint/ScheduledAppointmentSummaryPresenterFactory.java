/*
 * Creates ScheduledAppointmentSummaryPresenter objects from a DealerScheduleAPIManager, an
 * ApplicationData and an AnalyticsLogger passed in by the caller; only the static method can build
 * one.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager;

import dagger.internal.Factory;

public final class ScheduledAppointmentSummaryPresenterFactory implements Factory<ScheduledAppointmentSummaryPresenter> {
  /**
   * This factory holds no providers, so get has nothing to build from and throws.
   */
  @Override
  public ScheduledAppointmentSummaryPresenter get() {
    // Presenters are built through the static method.
    throw new UnsupportedOperationException();
  }

  public static ScheduledAppointmentSummaryPresenter newSummaryPresenter(
      DealerScheduleAPIManager api, ApplicationData applicationData, AnalyticsLogger analytics) {
    return new ScheduledAppointmentSummaryPresenter(api, applicationData, analytics);
  }
}
