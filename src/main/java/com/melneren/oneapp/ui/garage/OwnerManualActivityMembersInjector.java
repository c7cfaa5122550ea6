package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.ui.newdashboard.OwnersManualPresenter;

public final class OwnerManualActivityMembersInjector implements dagger.MembersInjector<OwnerManualActivity> {
  public OwnerManualActivityMembersInjector() {
  }

  /**
   * The presenter type comes from the newdashboard package, not from garage.
   */
  public static void injectPresenter(OwnerManualActivity instance,
      OwnersManualPresenter presenter) {
    instance.presenter = presenter;
  }
}
