/*
 * Sets the presenter and the application data of a VehicleLocationActivity, with one static setter
 * per field and plain assignments.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.app.ApplicationData;

import dagger.MembersInjector;

public final class VehicleLocationActivity_MembersInjector implements MembersInjector<VehicleLocationActivity> {
  @Override
  public void injectMembers(VehicleLocationActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(VehicleLocationActivity instance,
      VehicleLocationPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The value is stored in the field named appData, which differs from the method's name.
   */
  public static void injectApplicationData(VehicleLocationActivity instance,
      ApplicationData applicationData) {
    instance.appData = applicationData;
  }
}
