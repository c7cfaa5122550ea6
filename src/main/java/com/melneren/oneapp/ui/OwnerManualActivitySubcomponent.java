/*
 * Declares the injector for OwnerManualActivity, with a nested Builder acting as the factory that
 * creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.OwnerManualActivity;

import dagger.android.AndroidInjector;

public interface OwnerManualActivitySubcomponent extends AndroidInjector<OwnerManualActivity> {
    interface Builder extends AndroidInjector.Factory<OwnerManualActivity>{
    }
}
