/*
 * Declares the injector for AAScheduleMaintenanceFragment; the nested Builder is the factory that
 * creates it from a fragment instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceFragment;

import dagger.android.AndroidInjector;

public interface AAScheduleMaintenanceFragmentSubcomponent extends AndroidInjector<AAScheduleMaintenanceFragment> {
    interface Builder extends AndroidInjector.Factory<AAScheduleMaintenanceFragment> {
    }
}
