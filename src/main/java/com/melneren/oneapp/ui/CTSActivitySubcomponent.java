/*
 * Declares the injector for CTSActivity, with a nested factory that creates one per activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.CTSActivity;

import dagger.android.AndroidInjector;

public interface CTSActivitySubcomponent extends AndroidInjector<CTSActivity> {
    interface Builder extends AndroidInjector.Factory<CTSActivity> {
    }

}
