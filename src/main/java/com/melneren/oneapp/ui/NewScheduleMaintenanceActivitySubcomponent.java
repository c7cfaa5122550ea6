/*
 * Declares the injector for NewScheduleMaintenanceActivity; the nested Builder is the factory that
 * creates it from an activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.scheduleMaintenance.NewScheduleMaintenanceActivity;

import dagger.android.AndroidInjector;

public interface NewScheduleMaintenanceActivitySubcomponent extends AndroidInjector<NewScheduleMaintenanceActivity> {
    interface Builder extends AndroidInjector.Factory<NewScheduleMaintenanceActivity> {
    }
}
