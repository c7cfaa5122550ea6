/*
 * Declares the injector that fills RenewingDynamicInstallIntroActivity's injectable members, with
 * a nested factory that creates one for a given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dynamicnavigation.activity.RenewingDynamicInstallIntroActivity;

import dagger.android.AndroidInjector;

public interface RenewingDynamicInstallIntroActivitySubcomponent extends AndroidInjector<RenewingDynamicInstallIntroActivity> {
    interface Builder extends AndroidInjector.Factory<RenewingDynamicInstallIntroActivity> {
    }

}
