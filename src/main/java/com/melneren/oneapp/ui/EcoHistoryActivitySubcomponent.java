/*
 * Declares the injector for EcoHistoryActivity, with a nested Builder acting as the factory that
 * creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.solarpower.EcoHistoryActivity;

import dagger.android.AndroidInjector;

public interface EcoHistoryActivitySubcomponent extends AndroidInjector<EcoHistoryActivity> {
    interface Builder extends AndroidInjector.Factory<EcoHistoryActivity> {
    }
}
