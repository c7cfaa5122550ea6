/*
 * Declares the injector for VehicleSpecsActivity, with a nested Builder acting as the factory that
 * creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.vehicle.specs.VehicleSpecsActivity;

import dagger.android.AndroidInjector;

public interface VehicleSpecsActivitySubcomponent extends AndroidInjector<VehicleSpecsActivity> {

    interface Builder extends AndroidInjector.Factory<VehicleSpecsActivity> {
    }
}
