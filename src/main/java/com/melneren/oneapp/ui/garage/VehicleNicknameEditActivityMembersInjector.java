/*
 * Places a VehicleNicknameEditPresenter into a VehicleNicknameEditActivity's presenter field with
 * a static helper. Calling injectMembers on an instance always throws
 * UnsupportedOperationException, so the helper does the injecting.
 */
package com.melneren.oneapp.ui.garage;

public final class VehicleNicknameEditActivityMembersInjector implements dagger.MembersInjector<VehicleNicknameEditActivity> {
  @Override
  public void injectMembers(VehicleNicknameEditActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public VehicleNicknameEditActivityMembersInjector() {
  }

  public static void injectPresenter(VehicleNicknameEditActivity instance,
      VehicleNicknameEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
