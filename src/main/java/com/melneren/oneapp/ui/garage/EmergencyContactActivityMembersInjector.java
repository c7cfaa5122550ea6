/*
 * Places an EmergencyContactPresenter into an EmergencyContactActivity's presenter field through a
 * static helper. The instance injectMembers method always throws UnsupportedOperationException
 * instead of injecting.
 */
package com.melneren.oneapp.ui.garage;

public final class EmergencyContactActivityMembersInjector implements dagger.MembersInjector<EmergencyContactActivity> {
  @Override
  public void injectMembers(EmergencyContactActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public EmergencyContactActivityMembersInjector() {
  }

  public static void injectPresenter(EmergencyContactActivity instance,
      EmergencyContactPresenter presenter) {
    instance.presenter = presenter;
  }
}
