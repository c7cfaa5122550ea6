/*
 * Assigns the presenter and analytics tracker of a ScheduledAppointmentSummaryActivity through
 * static methods, while injectMembers called via the interface throws.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.MembersInjector;

public final class ScheduledAppointmentSummaryInjector implements MembersInjector<ScheduledAppointmentSummaryActivity> {
  @Override
  public void injectMembers(ScheduledAppointmentSummaryActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * The presenter is typed Object and cast on assignment, so a wrong type fails with
   * ClassCastException at this call, while null passes through.
   */
  public static void injectPresenter(ScheduledAppointmentSummaryActivity instance,
      Object presenter) {
    instance.presenter = (ScheduledAppointmentSummaryPresenter) presenter;
  }

  public static void injectAnalytics(ScheduledAppointmentSummaryActivity instance,
      AnalyticsLogger analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
