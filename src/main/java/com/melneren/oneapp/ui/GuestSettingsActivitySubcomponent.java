/*
 * Declares the injector for GuestSettingsActivity, with a nested factory that creates one for a
 * given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.newdashboard.GuestSettingsActivity;

import dagger.android.AndroidInjector;

public interface GuestSettingsActivitySubcomponent extends AndroidInjector<GuestSettingsActivity> {
    interface Builder extends AndroidInjector.Factory<GuestSettingsActivity> {
    }

}
