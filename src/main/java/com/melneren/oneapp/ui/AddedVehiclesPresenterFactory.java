/*
 * Builds an AddedVehiclesPresenter from a vehicle API manager, a logout helper and application
 * data through the static newInstance, which calls the presenter constructor directly.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.account.LogoutHelper;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager;

import dagger.internal.Factory;

public final class AddedVehiclesPresenterFactory implements Factory<AddedVehiclesPresenter> {
  @Override
  public AddedVehiclesPresenter get() {
    // Instances are created through newInstance.
    throw new UnsupportedOperationException();
  }

  /**
   * Each call returns a new presenter, passing the three arguments to the constructor in the same
   * order.
   */
  public static AddedVehiclesPresenter newInstance(VehicleAPIManager manager,
      LogoutHelper logoutHelper, ApplicationData data) {
    return new AddedVehiclesPresenter(manager, logoutHelper, data);
  }
}
