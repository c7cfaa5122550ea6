package com.melneren.oneapp.ui.driverscore;

import dagger.MembersInjector;

public final class DriverScoreOptOutActivityInjector implements MembersInjector<DriverScoreOptOutActivity> {
  @Override
  public void injectMembers(DriverScoreOptOutActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Sets presenter directly, so that field must stay visible within this package.
   */
  public static void injectPresenter(DriverScoreOptOutActivity instance,
      DriverScoreOptOutPresenter presenter) {
    instance.presenter = presenter;
  }
}
