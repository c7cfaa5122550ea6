/*
 * Declares the injector for VehicleLocationActivity, with a nested Builder acting as the factory
 * that creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.newdashboard.VehicleLocationActivity;

import dagger.android.AndroidInjector;

public interface VehicleLocationActivitySubcomponent extends AndroidInjector<VehicleLocationActivity> {
    interface Builder extends AndroidInjector.Factory<VehicleLocationActivity>{
    }
}
