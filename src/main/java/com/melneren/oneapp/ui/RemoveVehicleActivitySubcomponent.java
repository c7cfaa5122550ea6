/*
 * Declares the injector for RemoveVehicleActivity, with a nested factory that creates one for a
 * given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.unlink.RemoveVehicleActivity;

import dagger.android.AndroidInjector;

public interface RemoveVehicleActivitySubcomponent extends AndroidInjector<RemoveVehicleActivity> {
    interface Builder extends AndroidInjector.Factory<RemoveVehicleActivity> {
    }

}
