/*
 * Assigns the presenter and analytics logger of a ScheduleMaintenanceActivity through two static
 * methods that may be called in either order, since each writes an independent field.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.MembersInjector;

public final class ScheduleMaintenanceInjector implements MembersInjector<ScheduleMaintenanceActivity> {
  /**
   * Calling this through the interface always fails.
   */
  @Override
  public void injectMembers(ScheduleMaintenanceActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(ScheduleMaintenanceActivity instance,
      ScheduleMaintenancePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(ScheduleMaintenanceActivity instance,
      AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }
}
