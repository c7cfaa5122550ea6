/*
 * Declares the member injector for ScheduledMaintDetailsActivity; its nested Factory produces one
 * for each activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.scheduledmaint.ScheduledMaintDetailsActivity;

import dagger.android.AndroidInjector;

public interface ScheduledMaintDetailsActivitySubcomponent extends AndroidInjector<ScheduledMaintDetailsActivity> {

  interface Factory extends AndroidInjector.Factory<ScheduledMaintDetailsActivity> {}
}
