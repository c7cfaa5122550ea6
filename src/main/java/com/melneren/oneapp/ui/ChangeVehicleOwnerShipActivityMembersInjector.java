/*
 * Sets the presenter and analytics logger fields of ChangeVehicleOwnerShipActivity through two
 * static methods. The instance method injectMembers only throws UnsupportedOperationException, so
 * callers must use the static setters.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.MembersInjector;

public final class ChangeVehicleOwnerShipActivityMembersInjector implements MembersInjector<ChangeVehicleOwnerShipActivity> {
  @Override
  public void injectMembers(ChangeVehicleOwnerShipActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Assigns directly with no null check, replacing any presenter already set.
   */
  public static void injectPresenter(ChangeVehicleOwnerShipActivity instance,
      AddVehicleInfoPresenter presenter) {
    instance.addVehicleInfoPresenter = presenter;
  }

  public static void injectAnalyticsLogger(ChangeVehicleOwnerShipActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
