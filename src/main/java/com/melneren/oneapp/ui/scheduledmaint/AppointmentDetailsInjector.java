/*
 * Sets the presenter and analytics logger fields of an AppointmentDetailsActivity by plain field
 * assignment, one static method per field, with no null check and no required order between the
 * two.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.MembersInjector;

public final class AppointmentDetailsInjector implements MembersInjector<AppointmentDetailsActivity> {
  /**
   * Any call through the MembersInjector interface fails at runtime.
   */
  @Override
  public void injectMembers(AppointmentDetailsActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(AppointmentDetailsActivity instance,
      AppointmentDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(AppointmentDetailsActivity instance,
      AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }
}
