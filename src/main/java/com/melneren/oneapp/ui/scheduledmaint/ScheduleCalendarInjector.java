/*
 * Sets the presenter of a ScheduleCalendarActivity by direct assignment in a static method, while
 * the MembersInjector entry point throws UnsupportedOperationException whenever it is called.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import dagger.MembersInjector;

public final class ScheduleCalendarInjector implements MembersInjector<ScheduleCalendarActivity> {
  @Override
  public void injectMembers(ScheduleCalendarActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(ScheduleCalendarActivity instance,
      ScheduleCalendarPresenter presenter) {
    instance.presenter = presenter;
  }
}
