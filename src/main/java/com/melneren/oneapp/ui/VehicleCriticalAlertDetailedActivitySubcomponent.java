/*
 * Declares the injector for VehicleCriticalAlertDetailedActivity; the nested Builder is the
 * factory that creates that injector from an activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.vehicleCriticalAlert.VehicleCriticalAlertDetailedActivity;

import dagger.android.AndroidInjector;

public interface VehicleCriticalAlertDetailedActivitySubcomponent extends AndroidInjector<VehicleCriticalAlertDetailedActivity> {

    interface Builder extends AndroidInjector.Factory<VehicleCriticalAlertDetailedActivity> {}

}
