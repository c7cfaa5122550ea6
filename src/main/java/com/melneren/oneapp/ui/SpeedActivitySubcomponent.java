/*
 * Declares the injector for SpeedActivity, plus a nested Builder factory that creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.newdashboard.SpeedActivity;

import dagger.android.AndroidInjector;

public interface SpeedActivitySubcomponent extends AndroidInjector<SpeedActivity> {
    interface Builder extends AndroidInjector.Factory<SpeedActivity> {
    }
}
