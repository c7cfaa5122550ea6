package com.melneren.oneapp.ui.newdashboard;

import d.b_2;

public final class GuestSettingsActivity_MembersInjector implements b_2<GuestSettingsActivity> {
  /**
   * Assigns the field directly with no null check. The presenter field must not be private.
   */
  public static void injectPresenter(GuestSettingsActivity instance,
      GuestSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
