package com.melneren.oneapp.ui.timersettings;

import d.b_2;

public final class TimerSettingsActivityMembersInjector implements b_2<TimerSettingsActivity> {

  /**
   * Sets the field directly, so presenter must not be private.
   */
  public static void injectPresenter(TimerSettingsActivity instance,
      TimerSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
