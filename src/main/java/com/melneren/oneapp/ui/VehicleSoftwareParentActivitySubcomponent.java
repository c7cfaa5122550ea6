/*
 * Declares the injector for VehicleSoftwareParentActivity, with a nested factory that creates one
 * for a given activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleSoftwareParentActivity;

import dagger.android.AndroidInjector;

public interface VehicleSoftwareParentActivitySubcomponent extends AndroidInjector<VehicleSoftwareParentActivity> {
    interface Builder extends AndroidInjector.Factory<VehicleSoftwareParentActivity> {
    }

}
