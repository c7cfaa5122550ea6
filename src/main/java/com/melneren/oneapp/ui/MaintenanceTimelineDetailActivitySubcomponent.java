/*
 * Member injector for MaintenanceTimelineDetailActivity, with a nested Factory that builds it from
 * the activity instance whose injected fields it sets.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.MaintenanceTimelineDetailActivity;

import dagger.android.AndroidInjector;

public interface MaintenanceTimelineDetailActivitySubcomponent extends AndroidInjector<MaintenanceTimelineDetailActivity> {

  interface Factory extends AndroidInjector.Factory<MaintenanceTimelineDetailActivity> {}
}
