/*
 * Declares the injector for CancelDynamicNavActivity; the nested Builder is the factory that
 * creates it for an activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dynamicnavigation.activity.CancelDynamicNavActivity;

import dagger.android.AndroidInjector;

public interface CancelDynamicNavActivitySubcomponent extends AndroidInjector<CancelDynamicNavActivity> {
    interface Builder extends AndroidInjector.Factory<CancelDynamicNavActivity> {
    }
}
