/*
 * Sets the presenter and analytics tracker fields of a ScheduledAppointmentConfirmationActivity
 * through static methods, each a single assignment with no null check.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.MembersInjector;

public final class ScheduledAppointmentConfirmationInjector implements MembersInjector<ScheduledAppointmentConfirmationActivity> {
  @Override
  public void injectMembers(ScheduledAppointmentConfirmationActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(ScheduledAppointmentConfirmationActivity instance,
      ScheduledAppointmentConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The AnalyticsLogger is written to the field named analyticsTracker, not analytics as in the
   * sibling activities.
   */
  public static void injectAnalytics(ScheduledAppointmentConfirmationActivity instance,
      AnalyticsLogger analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
