package com.melneren.oneapp.ui.scheduledmaint;

import dagger.MembersInjector;

/**
 * Member injection that sets the presenter field of ScheduleCalendarActivity.
 */
public final class ScheduleCalendarInjector implements MembersInjector<ScheduleCalendarActivity> {
  public static void injectPresenter(ScheduleCalendarActivity instance,
      ScheduleCalendarPresenter presenter) {
    instance.presenter = presenter;
  }
}
