/*
 * Declares the injector for ScheduleMaintenanceActivity, with a nested Factory that receives the
 * activity and returns an injector for it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceActivity;

import dagger.android.AndroidInjector;

public interface ScheduleMaintenanceActivitySubcomponent extends AndroidInjector<ScheduleMaintenanceActivity> {

  interface Factory extends AndroidInjector.Factory<ScheduleMaintenanceActivity> {}
}
