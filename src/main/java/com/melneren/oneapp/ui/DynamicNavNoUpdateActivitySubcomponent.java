/*
 * Declares the injector for DynamicNavNoUpdateActivity; the nested Builder is the factory that
 * creates it for an activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavNoUpdateActivity;

import dagger.android.AndroidInjector;

public interface DynamicNavNoUpdateActivitySubcomponent extends AndroidInjector<DynamicNavNoUpdateActivity> {
    interface Builder extends AndroidInjector.Factory<DynamicNavNoUpdateActivity> {
    }
}
