package com.melneren.oneapp.ui.driverscore;

import dagger.MembersInjector;

public final class DriverScoreOptOutActivityInjector implements MembersInjector<DriverScoreOptOutActivity> {
  /**
   * Sets presenter20 directly, so that field must stay visible within this package.
   */
  public static void injectPresenter(DriverScoreOptOutActivity instance,
      DriverScoreOptOutPresenter presenter) {
    instance.presenter20 = presenter;
  }
}
