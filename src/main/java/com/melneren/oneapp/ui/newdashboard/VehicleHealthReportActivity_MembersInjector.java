/*
 * Sets the presenter and the application data of a VehicleHealthReportActivity, with one static
 * setter per field and direct assignments.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.app.ApplicationData;

import dagger.MembersInjector;

public final class VehicleHealthReportActivity_MembersInjector implements MembersInjector<VehicleHealthReportActivity> {
  @Override
  public void injectMembers(VehicleHealthReportActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(VehicleHealthReportActivity instance,
      VehicleHealthReportPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The parameter is named applicationData, but the value lands in the activity's appData field.
   * Null is stored without complaint.
   */
  public static void injectApplicationData(VehicleHealthReportActivity instance,
      ApplicationData applicationData) {
    instance.appData = applicationData;
  }
}
