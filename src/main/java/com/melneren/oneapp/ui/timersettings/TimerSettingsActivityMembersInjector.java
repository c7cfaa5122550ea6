/*
 * Sets a TimerSettingsPresenter onto a TimerSettingsActivity's presenter field through the static
 * injectPresenter method, while calling injectMembers always throws UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.timersettings;

import dagger.MembersInjector;

public final class TimerSettingsActivityMembersInjector implements MembersInjector<TimerSettingsActivity> {
  @Override
  public void injectMembers(TimerSettingsActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }


  public static void injectPresenter(TimerSettingsActivity instance,
      TimerSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
