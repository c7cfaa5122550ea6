package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager;

import d.c.c_2;

public final class VehicleLocationPresenter_Factory implements c_2<VehicleLocationPresenter> {
  /**
   * Returns a new presenter per call. The remote-service manager comes first, as in the
   * constructor.
   */
  public static VehicleLocationPresenter newInstance(RemoteServiceAPIManager remoteServiceAPIManager,
      ApplicationData applicationData) {
    return new VehicleLocationPresenter(remoteServiceAPIManager, applicationData);
  }
}
