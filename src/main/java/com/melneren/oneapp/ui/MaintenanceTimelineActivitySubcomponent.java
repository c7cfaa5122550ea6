/*
 * Declares the injector for MaintenanceTimelineActivity; its nested Factory receives each activity
 * instance and returns an injector bound to it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.MaintenanceTimelineActivity;

import dagger.android.AndroidInjector;

public interface MaintenanceTimelineActivitySubcomponent extends AndroidInjector<MaintenanceTimelineActivity> {

  interface Factory extends AndroidInjector.Factory<MaintenanceTimelineActivity> {}
}
