/*
 * Builds VehicleNicknameEditPresenter for Dagger; only the static newInstance path creates one,
 * handing the given VehicleAPIManager straight to the constructor.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.network.api.manager.VehicleAPIManager;

import dagger.internal.Factory;

public final class VehicleNicknameEditPresenterFactory implements Factory<VehicleNicknameEditPresenter> {
  @Override
  public VehicleNicknameEditPresenter get() {
    // The presenter is built through newInstance with its manager.
    throw new UnsupportedOperationException();
  }

  public static VehicleNicknameEditPresenter newInstance(VehicleAPIManager manager) {
    return new VehicleNicknameEditPresenter(manager);
  }
}
