/*
 * Declares the injector for WarningLightsActivity, with a nested factory that creates one for a
 * given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.WarningLightsActivity;

import dagger.android.AndroidInjector;

public interface WarningLightsActivitySubcomponent extends AndroidInjector<WarningLightsActivity> {
    interface Builder extends AndroidInjector.Factory<WarningLightsActivity> {
    }

}
