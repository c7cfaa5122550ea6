/*
 * Hands a GuestSettingsActivity its GuestSettingsPresenter through the static injectPresenter,
 * which assigns the field directly without checks.
 */
package com.melneren.oneapp.ui.newdashboard;

import dagger.MembersInjector;

public final class GuestSettingsActivity_MembersInjector implements MembersInjector<GuestSettingsActivity> {
  @Override
  public void injectMembers(GuestSettingsActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(GuestSettingsActivity instance,
      GuestSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
