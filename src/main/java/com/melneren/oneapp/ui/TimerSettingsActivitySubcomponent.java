/*
 * Declares the injector for TimerSettingsActivity, with a nested Factory that builds one per
 * activity instance being injected.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.timersettings.TimerSettingsActivity;

import dagger.android.AndroidInjector;

public interface TimerSettingsActivitySubcomponent extends AndroidInjector<TimerSettingsActivity> {

  interface Factory extends AndroidInjector.Factory<TimerSettingsActivity> {}
}
