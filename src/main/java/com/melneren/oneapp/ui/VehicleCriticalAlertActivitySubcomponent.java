/*
 * Declares the injector for VehicleCriticalAlertActivity; the nested Builder is the factory that
 * creates it for an activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.vehicleCriticalAlert.VehicleCriticalAlertActivity;

import dagger.android.AndroidInjector;

public interface VehicleCriticalAlertActivitySubcomponent extends AndroidInjector<VehicleCriticalAlertActivity> {


    interface Builder extends AndroidInjector.Factory<VehicleCriticalAlertActivity> {}
}
