/*
 * Builds a VehicleLocationPresenter for Dagger from a RemoteServiceAPIManager and the
 * ApplicationData.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager;

import dagger.internal.Factory;

public final class VehicleLocationPresenter_Factory implements Factory<VehicleLocationPresenter> {
  @Override
  public VehicleLocationPresenter get() {
    // The instance is built through newInstance with its dependencies.
    throw new UnsupportedOperationException();
  }

  /**
   * Passes both arguments to the constructor in the same order and returns a new presenter on
   * every call.
   */
  public static VehicleLocationPresenter newInstance(RemoteServiceAPIManager remoteServiceAPIManager,
      ApplicationData applicationData) {
    return new VehicleLocationPresenter(remoteServiceAPIManager, applicationData);
  }
}
