package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.network.api.manager.VehicleAPIManager;

import d.c.c_2;

public final class VehicleNicknameEditPresenterFactory implements c_2<VehicleNicknameEditPresenter> {
  /**
   * Builds a new presenter on every call. Nothing is cached.
   */
  public static VehicleNicknameEditPresenter newInstance(VehicleAPIManager manager) {
    return new VehicleNicknameEditPresenter(manager);
  }
}
