/*
 * Member injector for ScheduleMaintenanceMileageActivity; its nested Factory creates it from each
 * activity instance that asks to be injected.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceMileageActivity;

import dagger.android.AndroidInjector;

public interface ScheduleMaintenanceMileageActivitySubcomponent extends AndroidInjector<ScheduleMaintenanceMileageActivity> {

  interface Factory extends AndroidInjector.Factory<ScheduleMaintenanceMileageActivity> {}
}
