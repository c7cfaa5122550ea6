/*
 * Injector for ScheduleCalendarActivity; the nested Factory builds one from the activity whose
 * injected members need setting.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.scheduledmaint.ScheduleCalendarActivity;

import dagger.android.AndroidInjector;

public interface ScheduleCalendarActivitySubcomponent extends AndroidInjector<ScheduleCalendarActivity> {

  interface Factory extends AndroidInjector.Factory<ScheduleCalendarActivity> {}
}
