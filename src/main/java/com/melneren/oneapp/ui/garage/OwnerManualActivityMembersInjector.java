/*
 * Assigns an OwnersManualPresenter, taken from the newdashboard package, into an
 * OwnerManualActivity's presenter field. The instance injectMembers method always throws
 * UnsupportedOperationException, so only the static helper injects.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.ui.newdashboard.OwnersManualPresenter;

public final class OwnerManualActivityMembersInjector implements dagger.MembersInjector<OwnerManualActivity> {
  @Override
  public void injectMembers(OwnerManualActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public OwnerManualActivityMembersInjector() {
  }

  public static void injectPresenter(OwnerManualActivity instance,
      OwnersManualPresenter presenter) {
    instance.presenter = presenter;
  }
}
