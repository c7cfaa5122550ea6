/*
 * Declares the injector for AAScheduleMaintenanceApptDetailsFragment; the nested Builder is the
 * factory that creates that injector from a given fragment instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceApptDetailsFragment;

import dagger.android.AndroidInjector;

public interface AAScheduleMaintenanceApptDetailsFragmentSubcomponent extends AndroidInjector<AAScheduleMaintenanceApptDetailsFragment> {
    interface Builder extends AndroidInjector.Factory<AAScheduleMaintenanceApptDetailsFragment> {
    }
}
