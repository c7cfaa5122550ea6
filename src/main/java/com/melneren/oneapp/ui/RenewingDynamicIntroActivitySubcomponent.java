/*
 * Declares the injector for RenewingDynamicIntroActivity, with a nested factory that creates one
 * for a given activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dynamicnavigation.activity.RenewingDynamicIntroActivity;

import dagger.android.AndroidInjector;

public interface RenewingDynamicIntroActivitySubcomponent extends AndroidInjector<RenewingDynamicIntroActivity> {
    interface Builder extends AndroidInjector.Factory<RenewingDynamicIntroActivity> {
    }
}
