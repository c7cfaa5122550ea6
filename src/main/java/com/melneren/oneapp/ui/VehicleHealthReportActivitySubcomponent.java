/*
 * Declares the injector for VehicleHealthReportActivity; the nested Builder is the factory that
 * creates it for an activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.newdashboard.VehicleHealthReportActivity;

import dagger.android.AndroidInjector;

public interface VehicleHealthReportActivitySubcomponent extends AndroidInjector<VehicleHealthReportActivity> {
    interface Builder extends AndroidInjector.Factory<VehicleHealthReportActivity> {
    }
}
