/*
 * Assigns a presenter and an analytics logger to an AddVehicleInfoActivity, one static setter per
 * field, each a direct assignment that also accepts null.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.MembersInjector;

public final class AddVehicleInfoActivityMembersInjector implements MembersInjector<AddVehicleInfoActivity> {
  @Override
  public void injectMembers(AddVehicleInfoActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Writes to the field presenter3, not to a field named presenter.
   */
  public static void injectPresenter(AddVehicleInfoActivity instance,
      AddVehicleInfoPresenter presenter) {
    instance.presenter3 = presenter;
  }

  public static void injectAnalyticsTracker(AddVehicleInfoActivity instance,
      AnalyticsLogger analyticsTracker) {
    instance.analytics = analyticsTracker;
  }
}
