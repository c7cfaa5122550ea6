/*
 * Declares the injector for EvClimateSettingsActivity, with a nested factory that creates one for
 * a given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.ev.EvClimateSettingsActivity;

import dagger.android.AndroidInjector;

public interface EvClimateSettingsActivitySubcomponent  extends AndroidInjector<EvClimateSettingsActivity> {

    interface Builder extends AndroidInjector.Factory<EvClimateSettingsActivity> {
    }
}
