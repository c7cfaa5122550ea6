/*
 * Declares the injector for EvClimateActivity, with a nested Builder acting as the factory that
 * creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.ev.EvClimateActivity;

import dagger.android.AndroidInjector;

public interface EvClimateActivitySubcomponent extends AndroidInjector<EvClimateActivity> {
    interface Builder extends AndroidInjector.Factory<EvClimateActivity> {
    }
}
