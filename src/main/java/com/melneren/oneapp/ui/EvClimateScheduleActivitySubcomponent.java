/*
 * Declares the injector for EvClimateScheduleActivity, with a nested factory that creates one for
 * a given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.ev.EvClimateScheduleActivity;

import dagger.android.AndroidInjector;

public interface EvClimateScheduleActivitySubcomponent extends AndroidInjector<EvClimateScheduleActivity> {

    interface Builder extends AndroidInjector.Factory<EvClimateScheduleActivity> {
    }
}
